package unnamed

import kotlinx.coroutines.launch

/** The settings (route "settings"): "Volver", "Ajustes" and the Wi-Fi-only switch, labelled by the downloads' Wi-Fi note. */
object SettingsScreen {
    private val BACK = ComposableBlock(0x5D01, false, ListScreenContent(28))
    private val WIFI_NOTE = ComposableBlock(0x5D02, false, ComposeSwitchLambda(26))
    private val ENTRIES = listOf(
        "Información del servidor" to ServerInfoScreen::open,
        "Ecualizador" to EqualizerScreen::open,
        "Descargas en curso" to { model: MainScreenModel -> model.navigator.open("downloads") },
        "Ajustes" to { model: MainScreenModel -> model.navigator.open("settings") },
    ).map { (label, open) -> ComposableBlock(label.hashCode(), false, { _: Any?, c: Any?, _: Any? -> ServerInfoScreen.text(label, c as UiComposer) }) to open }

    /** The buttons that open the server information, the equalizer, the downloads and the settings. */
    @JvmStatic
    fun entries(model: MainScreenModel, composer: UiComposer) {
        for ((label, open) in ENTRIES) {
            ButtonKt.filledButton({ open(model) }, null, false, null, null, null, null, label, composer, 0)
        }
    }

    /** The row toggles the setting; its state reads "Activado" or "Desactivado" (as StateUpdater kind 4 gives). */
    @JvmStatic
    fun content(model: MainScreenModel, composer: UiComposer, changed: Int) {
        val settings = model.container.settings
        Widgets.iconButton(Callback0 { model.navigator.back() }, null, true, null, null, BACK, composer, 0, 0)
        ServerInfoScreen.text("Ajustes", composer)
        val wifiOnly = (StateFlows.collectWithInitial(settings.settings, null, composer, 0, 0).value as AppSettings? ?: return).wifiOnly
        val toggle = Modifiers.clickable(EmptyModifier.INSTANCE, Callback0 {
            model.container.appScope.launch { settings.set(SettingsRepository.WIFI_ONLY, !wifiOnly) }
        })
        val row = Semantics.semantics(toggle, true, Callback1 {
            (it as SemanticsReceiver).set(SemanticsKeys.stateDescription, if (wifiOnly) "Activado" else "Desactivado")
        })
        Modifier.layout(composer, 0x5D03, row as Modifier) {
            WIFI_NOTE.invoke(ScopeReceiver.INSTANCE, composer, 0)
            Switches.toggle(wifiOnly, null, null, true, composer, 0)
        }
    }
}
