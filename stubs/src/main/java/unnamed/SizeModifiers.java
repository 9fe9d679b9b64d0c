// Stand-in for Compose foundation's size and padding modifiers as ListScreenContent names them; they
// change nothing the node tree shows.
package unnamed;

public final class SizeModifiers {
    public static final Modifier baseModifier = ModifierCompanion.instance;

    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier padding(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier paddingStart(Modifier modifier, float start) {
        return modifier;
    }
}
