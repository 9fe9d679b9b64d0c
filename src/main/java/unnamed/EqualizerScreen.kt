package unnamed

import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/** The equalizer (route "equalizer"): "Volver", "Ecualizador", a slider a band labelled by its frequency, and "Restablecer a plano". */
object EqualizerScreen {
    private val BACK = ComposableBlock(0x5E01, false, ListScreenContent(26))
    private val TITLE = ComposableBlock(0x5E02, false, ListScreenContent(25))
    private val FLAT_LABEL = ComposableBlock(0x5E03, false, ComposeSwitchLambda(15))

    /** Opens the screen and connects the player, whose session the equalizer (and so its bands) attaches to. */
    @JvmStatic
    fun open(model: MainScreenModel) {
        model.container.player.connect()
        model.navigator.open("equalizer")
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(model: MainScreenModel, composer: UiComposer, changed: Int) {
        val container = model.container
        val bands = container.audioSessionHolder.bands.value as List<AudioSessionHolder.Band>
        val levels = StateFlows.collectWithInitial(container.settings.bandLevels, emptyList<Int>(), composer, 0, 0).value as List<Int>
        Widgets.iconButton(Callback0 { model.navigator.back() }, null, true, null, null, BACK, composer, 0, 0)
        TITLE.invoke(composer, 0)
        bands.forEachIndexed { band, info ->
            val label = Semantics.semantics(EmptyModifier.INSTANCE, false, Callback1 {
                (it as SemanticsReceiver).set(SemanticsKeys.contentDescription, "${info.hertz()} Hz")
            })
            Sliders.slider(
                levels.getOrElse(band) { 0 }.toFloat(), Callback1 { setLevel(container, bands.size, band, (it as Float).roundToInt()) },
                label, true, FloatRange(info.minLevel().toFloat(), info.maxLevel().toFloat()), 0, null, null, null, composer, 0, 0,
            )
        }
        ButtonKt.outlinedButton({ setLevel(container, bands.size, -1, 0) }, null, false, null, null, null, null, FLAT_LABEL, composer, 0)
    }

    /** Stores the band's level (band -1: all flat); the stored levels reach the equalizer (SettingsKt.applyBandLevels). */
    private fun setLevel(container: AppContainer, count: Int, band: Int, level: Int) {
        container.appScope.launch { container.settings.setBandLevel(count, band, level) }
    }
}
