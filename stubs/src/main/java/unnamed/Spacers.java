// Stand-in for Compose foundation's Spacer under the name LibraryScreens uses (UriParser.Spacer does the work).
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        UriParser.Spacer(composer, (Modifier) modifier);
    }
}
