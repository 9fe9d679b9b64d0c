// Stand-in for media3's MediaItem.ClippingProperties (renamed k82).
package unnamed;

public class k82 {
    public k82(i82 builder) {
    }
}
