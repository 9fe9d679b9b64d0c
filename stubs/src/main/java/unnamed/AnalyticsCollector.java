// Stand-in for media3's DefaultAnalyticsCollector: its listeners and handler; reports the player's events to them.
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AnalyticsCollector implements AnalyticsListener {
    public final CopyOnWriteArraySet<AnalyticsListener> listeners = new CopyOnWriteArraySet<>();
    public final HandlerWrapper handler;

    public AnalyticsCollector(HandlerWrapper handler) {
        this.handler = handler;
    }

    @Override
    public void setName(Source eventTime, String decoderName) {
        for (AnalyticsListener listener : listeners) listener.setName(eventTime, decoderName);
    }

    @Override
    public void setQuery(Source eventTime, Format format) {
        for (AnalyticsListener listener : listeners) listener.setQuery(eventTime, format);
    }

    @Override
    public void setBounds(Source eventTime, Bounds config) {
        for (AnalyticsListener listener : listeners) listener.setBounds(eventTime, config);
    }
}
