// Stand-in for media3's AnalyticsListener: the events PlayerImpl reports (decoder initialized, audio session id, input
// format, AudioTrack config); the event time (Source) is not tracked and comes as null.
package unnamed;

public interface AnalyticsListener {
    default void onAudioDecoderInitialized(Source eventTime, String decoderName) {
    }

    default void onAudioSessionIdChanged(Source eventTime, int audioSessionId) {
    }

    default void onAudioInputFormatChanged(Source eventTime, Format format) {
    }

    default void onAudioTrackInitialized(Source eventTime, AudioTrackConfig config) {
    }
}
