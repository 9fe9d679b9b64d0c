// Stand-in for the display-derived bitmap size limits of media3's session builder (renamed SizeLimits).
package unnamed;

public final class SizeLimits {
    public SizeLimits(int count, int[] maxSizes) {
    }
}
