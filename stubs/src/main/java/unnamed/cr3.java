// Stand-in for Compose foundation's size modifiers under their renamed name cr3 (a fillMaxWidth, d
// height, l width); they change nothing the node tree shows.
package unnamed;

public final class cr3 {
    public static final wf2 a = ModifierCompanion.instance;

    public static wf2 d(wf2 modifier, float height) {
        return modifier;
    }

    public static wf2 l(wf2 modifier, float width) {
        return modifier;
    }
}
