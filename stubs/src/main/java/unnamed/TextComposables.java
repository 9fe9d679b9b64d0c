// Stand-in for material3's Text: a "text" node with its text; style and colour are not shown.
package unnamed;

public final class TextComposables {
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, UiComposer composer, int changed, int changed1, int defaults) {
        composer.emit(0x7E7, "text", Modifier.props(modifier, "text", text), null);
    }
}
