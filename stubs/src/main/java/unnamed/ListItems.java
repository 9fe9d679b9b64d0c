// Stand-in for material3's ListItem: a "listitem" node (onClick when its modifier is clickable) with its leading,
// overline, headline, supporting and trailing content inside.
package unnamed;

public final class ListItems {
    private ListItems() {
    }

    public static void item(ComposableBlock headline, UiModifier modifier, ComposableBlock overline, ComposableBlock supporting,
            ComposableBlock leading, ComposableBlock trailing, UiComposer composer, int changed, int defaults) {
        composer.emit(0x11E, "listitem", Modifier.props((Modifier) modifier), () -> {
            ScopeReceiver.slot(0x111, leading, false, composer);
            ScopeReceiver.slot(0x112, overline, false, composer);
            ScopeReceiver.slot(0x113, headline, false, composer);
            ScopeReceiver.slot(0x114, supporting, false, composer);
            ScopeReceiver.slot(0x115, trailing, false, composer);
        });
    }
}
