// Stand-in for Compose's TextStyle: the text size and weight a style gives; nothing is drawn.
package unnamed;

public class TypeStyle {
    public final float fontSize;
    public final int fontWeight;

    public TypeStyle(float fontSize, int fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
