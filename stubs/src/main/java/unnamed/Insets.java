// Stand-in for Compose foundation's PaddingValues (in dp).
package unnamed;

/**
 * Unlike Compose's PaddingValues, negative padding isn't rejected.
 */
public final class Insets {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Insets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
