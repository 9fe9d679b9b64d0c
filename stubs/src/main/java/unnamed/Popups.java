// Stand-in for Compose UI's Popup: its content composes in place, in a layout node of its own.
package unnamed;

public final class Popups {
    private Popups() {
    }

    public static void popup(PopupPositioner positioner, Callback0 onDismiss, PopupProps properties, ComposableBlock content,
            UiComposer composer, int changed, int defaults) {
        Modifier.layout(composer, 0x9F1, null, () -> ScopeReceiver.slot(0x9F2, content, false, composer));
    }
}
