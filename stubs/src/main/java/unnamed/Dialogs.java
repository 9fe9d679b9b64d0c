// Stand-in for material3's AlertDialog: a "dialog" node (onDismiss) with its icon, title, text and buttons inside; it
// shows while the caller composes it.
package unnamed;

public final class Dialogs {
    private Dialogs() {
    }

    public static void alert(Callback0 onDismiss, ComposableBlock confirmButton, UiModifier modifier, ComposableBlock dismissButton,
            ComposableBlock icon, ComposableBlock title, ComposableBlock text, UiComposer composer, int changed, int defaults) {
        composer.emit(0xD1A, "dialog", Modifier.props((Modifier) modifier, "onDismiss", onDismiss), () -> {
            ScopeReceiver.slot(0xD1B, icon, false, composer);
            ScopeReceiver.slot(0xD1C, title, false, composer);
            ScopeReceiver.slot(0xD1D, text, false, composer);
            ScopeReceiver.slot(0xD1E, confirmButton, false, composer);
            ScopeReceiver.slot(0xD1F, dismissButton, false, composer);
        });
    }
}
