// Stand-in for material3's TopAppBar: a layout node holding the navigation icon, the title and the actions (in a
// RowScope).
package unnamed;

public final class AppBars {
    private AppBars() {
    }

    public static void topBar(ComposableBlock title, UiModifier modifier, ComposableBlock navigationIcon, ComposableBlock actions,
            float expandedHeight, Object insets, Object colors, UiComposer composer, int changed, int defaults) {
        Modifier.layout(composer, 0xA8B, (Modifier) modifier, () -> {
            ScopeReceiver.slot(0xA81, navigationIcon, false, composer);
            ScopeReceiver.slot(0xA82, title, false, composer);
            ScopeReceiver.slot(0xA83, actions, true, composer);
        });
    }
}
