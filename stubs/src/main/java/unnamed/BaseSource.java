// Stand-in for media3's BaseMediaSource (renamed BaseSource) as the progressive source (AdMediaSource) extends it, with
// the types it names: the data source factory and source (SourceFactory, DataChannel), the transfer listener
// (TransferObserver), the extractors (LoaderConfig, ExtractorSet), DRM (DrmManager, DrmEventDispatcher), the event
// dispatcher (SourceEventDispatcher), the error policy (ErrorPolicy), the period (PeriodId, PeriodItem,
// ProgressivePeriod), the allocator/extractor adapter (Canvas2), SinglePeriodTimeline (FixedTimeline), its placeholder
// wrapper (PendingTimeline), the seek map (StreamInfo), the player id (PlayerRef) and Util.msToUs (TimeUtil).
package unnamed;

import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseSource {
    public PlayerRef playerRef;
    public final DrmEventDispatcher drmDispatcher = new DrmEventDispatcher(new CopyOnWriteArrayList(), 0, null);
    public final SourceEventDispatcher mediaDispatcher = new SourceEventDispatcher(new CopyOnWriteArrayList(), 0, null);
    public MediaTimeline timeline;

    /**
     * Only stores the timeline, where media3's refreshSourceInfo also hands it to each registered
     * caller's onSourceInfoRefreshed.
     */
    public final void publishTimeline(MediaTimeline timeline) {
        this.timeline = timeline;
    }

    public abstract boolean canUpdateMediaItem(MediaEntry entry);

    public abstract PeriodItem createPeriod(PeriodId periodId, Canvas2 allocator, long startPositionUs);

    public abstract MediaEntry getMediaItem();

    public abstract void prepareSource(TransferObserver listener);

    public abstract void releaseSource();

    public abstract void updateMediaItem(MediaEntry entry);
}

interface SourceFactory {
    DataChannel create();
}

interface DataChannel {
    void addListener(TransferObserver listener);
}

interface TransferObserver {
}

final class LoaderConfig {
    Object extractors;
}

interface ExtractorSet {
}

interface DrmManager {
    void setPlayer(Looper looper, PlayerRef player);

    void prepare();

    void release();
}

interface ErrorPolicy {
}

final class PeriodId {
}

final class Canvas2 {
    Canvas2(ExtractorSet extractors, byte kind) {
    }
}

class PeriodItem {
}

final class ProgressivePeriod extends PeriodItem {
    ProgressivePeriod(android.net.Uri uri, DataChannel dataSource, Canvas2 extractors, DrmManager drm,
            DrmEventDispatcher drmEvents, ErrorPolicy errorPolicy, SourceEventDispatcher events, BaseSource listener,
            Canvas2 allocator, String cacheKey, Format format, long durationUs, Object extras) {
    }
}

final class DrmEventDispatcher {
    final CopyOnWriteArrayList listeners;

    DrmEventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, PeriodId periodId) {
        this.listeners = listeners;
    }
}

final class SourceEventDispatcher {
    final CopyOnWriteArrayList listeners;

    SourceEventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, PeriodId periodId) {
        this.listeners = listeners;
    }
}

final class TimeUtil {
    static long msToUs(long timeMs) {
        return TimeUtils.msToUs(timeMs);
    }
}

class FixedTimeline extends MediaTimeline {
    private static final Object UID = new Object();
    private final MediaEntry item;

    FixedTimeline(long durationUs, boolean isDynamic, boolean isLive, MediaEntry item) {
        this.item = item;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Object uidOfPeriod(int periodIndex) {
        // Any index gives UID here, where SinglePeriodTimeline throws for an index other than 0.
        return UID;
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        // Returns the period unfilled, where SinglePeriodTimeline sets its id, uid and duration in
        // it.
        return period;
    }

    @Override
    public int indexOfPeriod(Object uid) {
        return UID.equals(uid) ? 0 : -1;
    }

    @Override
    public int periodCount() {
        return 1;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        // Only mediaItem is set, where SinglePeriodTimeline also sets the window's duration and
        // dynamic and live flags.
        window.mediaItem = item;
        return window;
    }
}

final class PendingTimeline extends MediaTimeline {
    private final MediaTimeline timeline;

    PendingTimeline(MediaTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public boolean isEmpty() {
        return timeline.isEmpty();
    }

    @Override
    public Object uidOfPeriod(int periodIndex) {
        return timeline.uidOfPeriod(periodIndex);
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int indexOfPeriod(Object uid) {
        return timeline.indexOfPeriod(uid);
    }

    @Override
    public int periodCount() {
        return timeline.periodCount();
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }
}

interface StreamInfo {
    boolean isReady();

    boolean isDynamic();
}

interface PlayerRef {
}
