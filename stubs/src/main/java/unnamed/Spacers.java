// Stand-in for Compose foundation's Spacer under the name LibraryScreens uses (RecomposeScopeImplKt.Spacer does the work).
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        RecomposeScopeImplKt.Spacer(composer, (Modifier) modifier);
    }
}
