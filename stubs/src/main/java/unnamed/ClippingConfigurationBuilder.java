// Stand-in for media3's MediaItem.ClippingConfiguration.Builder.
package unnamed;

public class ClippingConfigurationBuilder {
}
