// Stand-in for a media3 extractor helper (renamed wy0.k) called when the ID3 peek finds too few bytes.
package unnamed;

public final class wy0 {
    public static void k(int position, int limit) {
    }
}
