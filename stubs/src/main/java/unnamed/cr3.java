// Stand-in for Compose foundation's size modifiers under their renamed name cr3 (a fillMaxWidth, d
// height, l width); they change nothing the node tree shows.
package unnamed;

public final class cr3 {
    public static final UiModifier a = ModifierCompanion.instance;

    public static UiModifier d(UiModifier modifier, float height) {
        return modifier;
    }

    public static UiModifier l(UiModifier modifier, float width) {
        return modifier;
    }
}
