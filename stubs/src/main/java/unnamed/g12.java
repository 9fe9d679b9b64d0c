// Stand-in for Compose foundation's Spacer under its renamed name g12.a.
package unnamed;

public final class g12 {
    public static void a(UiComposer composer, wf2 modifier) {
        UriParser.Spacer(composer, (Modifier) modifier);
    }
}
