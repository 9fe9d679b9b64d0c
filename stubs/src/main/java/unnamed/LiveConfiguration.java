// Stand-in for media3's MediaItem.LiveConfiguration.
package unnamed;

public class LiveConfiguration {
    public LiveConfiguration(LiveConfigurationBuilder builder) {
    }
}
