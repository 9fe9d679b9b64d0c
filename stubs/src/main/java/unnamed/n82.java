// Stand-in for media3's MediaItem.LiveConfiguration.Builder (renamed n82).
package unnamed;

public class n82 {
}
