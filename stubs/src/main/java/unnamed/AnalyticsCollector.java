// Stand-in for media3's DefaultAnalyticsCollector: its listeners and handler; reports the player's events to them.
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Calls listeners at once with the caller's eventTime and leaves the handler unused; media3's
 * DefaultAnalyticsCollector builds each event's time itself.
 */
public final class AnalyticsCollector implements AnalyticsListener {
    public final CopyOnWriteArraySet<AnalyticsListener> listeners = new CopyOnWriteArraySet<>();
    public final HandlerWrapper handler;

    public AnalyticsCollector(HandlerWrapper handler) {
        this.handler = handler;
    }

    @Override
    public void onAudioDecoderInitialized(Source eventTime, String decoderName) {
        for (AnalyticsListener listener : listeners) listener.onAudioDecoderInitialized(eventTime, decoderName);
    }

    @Override
    public void onAudioInputFormatChanged(Source eventTime, Format format) {
        for (AnalyticsListener listener : listeners) listener.onAudioInputFormatChanged(eventTime, format);
    }

    @Override
    public void onAudioTrackInitialized(Source eventTime, AudioTrackConfig config) {
        for (AnalyticsListener listener : listeners) listener.onAudioTrackInitialized(eventTime, config);
    }
}
