package unnamed

/**
 * The player screen's icon blocks (collapse, queue, previous, next: ListScreenContent 18-21), the library icon and
 * the artwork box (a Box: nothing is drawn, its content composes); R8 put Compose animation's IntSize converter here
 * (FADE_SPEC, which only the size animation's stand-in takes).
 */
object PlayerUi {
    @JvmField val COLLAPSE_ICON = ComposableBlock(0x4D01, false, ListScreenContent(18))
    @JvmField val QUEUE_ICON = ComposableBlock(0x4D02, false, ListScreenContent(19))
    @JvmField val PREVIOUS_ICON = ComposableBlock(0x4D03, false, ListScreenContent(20))
    @JvmField val NEXT_ICON = ComposableBlock(0x4D04, false, ListScreenContent(21))
    @JvmField val FADE_SPEC = Any()
    private val library = ImageVectorBuilder("Outlined.LibraryMusic", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build()

    @JvmStatic
    fun libraryIcon(): VectorIcon = library

    @JvmStatic
    fun artBox(modifier: UiModifier?, alignment: Any?, propagateMinConstraints: Boolean, content: ComposableBlock, composer: UiComposer,
        changed: Int, defaults: Int) = Modifier.layout(composer, 0x4D05, modifier as Modifier?) { ScopeReceiver.slot(0x4D06, content, true, composer) }
}
