// Stand-in for material3's DropdownMenu ("menu" node: expanded, onDismiss; its items compose inside it, in a
// ColumnScope, only while expanded) and DropdownMenuItem ("menuitem": onClick, enabled; its text inside).
package unnamed;

public final class Menus {
    private Menus() {
    }

    public static void dropdown(boolean expanded, Callback0 onDismiss, UiModifier modifier, Object offset, Object scrollState,
            Object properties, long containerColor, float tonalElevation, ComposableBlock content, UiComposer composer, int changed) {
        composer.emit(0x3E1, "menu", Modifier.props((Modifier) modifier, "expanded", expanded, "onDismiss", onDismiss),
                () -> ScopeReceiver.slot(0x3E2, expanded ? content : null, true, composer));
    }

    public static void item(ComposableBlock text, Callback0 onClick, UiModifier modifier, ComposableBlock leadingIcon,
            ComposableBlock trailingIcon, boolean enabled, UiComposer composer, int changed, int defaults) {
        composer.emit(0x3E3, "menuitem", Modifier.props((Modifier) modifier, "onClick", onClick, "enabled", enabled), () -> {
            ScopeReceiver.slot(0x3E4, leadingIcon, false, composer);
            ScopeReceiver.slot(0x3E5, text, false, composer);
            ScopeReceiver.slot(0x3E6, trailingIcon, false, composer);
        });
    }
}
