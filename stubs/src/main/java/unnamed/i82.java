// Stand-in for media3's MediaItem.ClippingConfiguration.Builder (renamed i82).
package unnamed;

public class i82 {
}
