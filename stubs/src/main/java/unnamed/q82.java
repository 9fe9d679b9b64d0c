// Stand-in for media3's MediaItem.RequestMetadata (renamed q82; d is EMPTY).
package unnamed;

public class q82 {
    public static final q82 d = new q82();
}
