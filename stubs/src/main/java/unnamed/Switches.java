// Stand-in for material3's Switch: a "switch" node with checked and enabled; given onCheckedChange, its onClick hands it
// the other state (in a toggleable row the switch gets none: the row takes the click).
package unnamed;

public final class Switches {
    private Switches() {
    }

    public static void toggle(boolean checked, Callback1 onCheckedChange, UiModifier modifier, boolean enabled, UiComposer composer,
            int changed) {
        Callback0 onClick = onCheckedChange == null ? null : () -> onCheckedChange.invoke(!checked);
        composer.emit(0x5C1, "switch", Modifier.props((Modifier) modifier, "checked", checked, "enabled", enabled, "onClick", onClick), null);
    }
}
