// Stand-in for material3's ScrollableTabRow (a layout node around its tabs) and Tab ("tab" node: selected, onClick,
// enabled; its text and icon inside).
package unnamed;

public final class Tabs {
    private Tabs() {
    }

    public static void scrollableRow(float edgePadding, float minTabWidth, int selectedTabIndex, int changed, long containerColor,
            long contentColor, Object indicator, Object divider, ComposableBlock tabs, UiComposer composer, Object modifier,
            Object scrollState) {
        Modifier.layout(composer, 0x7A1, null, () -> ScopeReceiver.slot(0x7A2, tabs, false, composer));
    }

    public static void tab(boolean selected, Callback0 onClick, UiModifier modifier, boolean enabled, ComposableBlock text,
            ComposableBlock icon, UiComposer composer, int changed, int defaults) {
        composer.emit(0x7A3, "tab", Modifier.props((Modifier) modifier, "selected", selected, "onClick", onClick, "enabled", enabled), () -> {
            ScopeReceiver.slot(0x7A4, icon, false, composer);
            ScopeReceiver.slot(0x7A5, text, false, composer);
        });
    }
}
