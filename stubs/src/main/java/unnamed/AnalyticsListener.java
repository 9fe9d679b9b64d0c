// Stand-in for media3's AnalyticsListener: the events PlayerImpl reports (decoder initialized, audio session id, input
// format, AudioTrack config); the event time (Source) is not tracked and comes as null.
package unnamed;

public interface AnalyticsListener {
    default void setName(Source eventTime, String decoderName) {
    }

    default void setPage(Source eventTime, int audioSessionId) {
    }

    default void setQuery(Source eventTime, Format format) {
    }

    default void setBounds(Source eventTime, Bounds config) {
    }
}
