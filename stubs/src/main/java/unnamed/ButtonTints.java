// Stand-in for material3's IconButtonColors (ARGB); copy keeps a colour given as Colors.UNSPECIFIED.
package unnamed;

/**
 * Compares by identity, unlike material3's IconButtonColors, whose equals compares the four
 * colours.
 */
public final class ButtonTints {
    public final long container;
    public final long content;
    public final long disabledContainer;
    public final long disabledContent;

    public ButtonTints(long container, long content, long disabledContainer, long disabledContent) {
        this.container = container;
        this.content = content;
        this.disabledContainer = disabledContainer;
        this.disabledContent = disabledContent;
    }

    public ButtonTints copy(long container, long content, long disabledContainer, long disabledContent) {
        return new ButtonTints(or(container, this.container), or(content, this.content), or(disabledContainer, this.disabledContainer),
                or(disabledContent, this.disabledContent));
    }

    private static long or(long color, long current) {
        return color == Colors.UNSPECIFIED ? current : color;
    }
}
