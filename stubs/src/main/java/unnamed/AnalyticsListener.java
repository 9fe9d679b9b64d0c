// Stand-in for media3's AnalyticsListener: the events PlayerImpl reports.
package unnamed;

public interface AnalyticsListener {
    default void onAudioInputFormatChanged(Format format) {
    }
}
