// Stand-in for media3's MediaItem.LiveConfiguration (renamed o82).
package unnamed;

public class o82 {
    public o82(n82 builder) {
    }
}
