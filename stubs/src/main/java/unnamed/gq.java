// Stand-in for Compose foundation's Box(modifier) under its renamed name gq.a: an empty layout node.
package unnamed;

public final class gq {
    public static void a(UiModifier modifier, UiComposer composer, int changed) {
        Modifier.layout(composer, 0xB0C, (Modifier) modifier, null);
    }
}
