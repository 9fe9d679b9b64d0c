// Stand-in for material3's ModalBottomSheet: a "sheet" node (onDismiss) with the content inside it (in a
// ColumnScope); it shows while the caller composes it.
package unnamed;

public final class Sheets {
    private Sheets() {
    }

    public static void modalSheet(Callback0 onDismiss, UiModifier modifier, Object sheetState, float maxWidth, boolean gesturesEnabled,
            Object shape, long containerColor, long contentColor, long scrimColor, Object dragHandle, Object insets, Object properties,
            ComposableBlock content, UiComposer composer, int changed) {
        composer.emit(0x5E1, "sheet", Modifier.props((Modifier) modifier, "onDismiss", onDismiss),
                () -> ScopeReceiver.slot(0x5E2, content, true, composer));
    }
}
