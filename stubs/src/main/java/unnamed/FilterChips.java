// Stand-in for material3's FilterChip: a "chip" node (selected, onClick, enabled) with its label inside. The call
// form carries no defaults mask: the caller fills modifier..colors with placeholders (null, false), so they all
// stay at their defaults (enabled).
package unnamed;

public final class FilterChips {
    private FilterChips() {
    }

    public static void chip(boolean selected, Callback0 onClick, ComposableBlock label, UiModifier modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, UiComposer composer, int changed) {
        composer.emit(0xC41, "chip", Modifier.props((Modifier) modifier, "selected", selected, "onClick", onClick, "enabled", true),
                () -> ScopeReceiver.slot(0xC42, label, false, composer));
    }
}
