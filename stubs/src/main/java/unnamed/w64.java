// Stand-in for material3's Text under its renamed name w64.b.
package unnamed;

public final class w64 {
    public static void b(String text, UiModifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, UiComposer composer, int changed, int changed1, int defaults) {
        TextComposables.Text(text, (Modifier) modifier, color, fontSize, fontWeight, letterSpacing, decoration,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
