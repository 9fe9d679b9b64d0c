// Stand-in for media3's MediaItem.ClippingProperties.
package unnamed;

public class ClippingProperties {
    public ClippingProperties(ClippingConfigurationBuilder builder) {
    }
}
