// Stand-in for media3's MediaItem.DrmConfiguration.Builder: licenseUri, scheme.
package unnamed;

public class DrmConfigurationBuilder {
    public Object licenseUri, scheme;
}
