// Stand-in for media3's MediaItem.DrmConfiguration.Builder (renamed l82): e license uri, d scheme.
package unnamed;

public class l82 {
    public Object e, d;
}
