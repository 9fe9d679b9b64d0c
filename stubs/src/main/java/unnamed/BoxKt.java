// Stand-in for Compose foundation's Box(modifier): an empty layout node.
package unnamed;

public final class BoxKt {
    public static void Box(UiModifier modifier, UiComposer composer, int changed) {
        Modifier.layout(composer, 0xB0C, (Modifier) modifier, null);
    }
}
