// Stand-in for material3's Text under the name LibraryScreens uses (TextComposables.Text does the work).
package unnamed;

public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TypeStyle style,
            UiComposer composer, int changed, int changed1, int defaults) {
        // Only the text is kept; material3's Text also applies its styling.
        TextComposables.Text(text, (Modifier) modifier, color, fontSize, fontWeight, letterSpacing, align, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
