// Stand-in for media3's DefaultBandwidthMeter (renamed BandwidthEstimator): its event dispatcher's listener list.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BandwidthEstimator {
    public final EventDispatcher eventDispatcher = new EventDispatcher();

    public static final class EventDispatcher {
        public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
    }
}
