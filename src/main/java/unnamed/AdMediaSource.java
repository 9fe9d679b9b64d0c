/*
 * Serves one progressive stream as a media source: it publishes a single-window timeline and
 * builds periods that read from channels made by allocatorFactory. prepareSource must run first:
 * it stores the transfer listener, binds the DRM manager to the calling thread's looper and the
 * player, then publishes a first timeline. Because timelinePending starts true, that first
 * timeline is wrapped in PendingTimeline. Later, onAdPlaybackStateChanged reports duration,
 * dynamic and placeholder values, clears the pending state and republishes only when one of them
 * changed. getMediaItem and updateMediaItem are synchronized on the same lock, so a reader never
 * sees a half-set reference.
 */
package unnamed;

import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdMediaSource extends BaseSource {
    public final SourceFactory allocatorFactory;
    public final LoaderConfig adsLoader;
    public boolean hasPlaceholder;
    public boolean isDynamic;
    public boolean isWaitingForChanges;
    public MediaEntry mediaItem;
    public final Format format;
    public TransferObserver sourceInfoListener;
    public long windowDurationUs;
    public final DrmManager drmSessionManager;
    public final ErrorPolicy loadErrorHandler;
    public boolean timelinePending;

    public AdMediaSource(MediaEntry mediaItem, SourceFactory allocatorFactory, LoaderConfig adsLoader, DrmManager drmSessionManager, ErrorPolicy loadErrorHandler, Format format) {
        this.mediaItem = mediaItem;
        this.allocatorFactory = allocatorFactory;
        this.adsLoader = adsLoader;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandler = loadErrorHandler;
        this.format = format;
        // The first published timeline is marked pending until onAdPlaybackStateChanged reports
        // real values.
        this.timelinePending = true;
        // The duration stays unknown until a report supplies one.
        this.windowDurationUs = PlayerImpl.TIME_UNSET;
    }

    @Override
    public final boolean canUpdateMediaItem(MediaEntry entry) {
        // The update is accepted only if the new entry has info with the same uri, durationMs and
        // cacheKey. For example, the same uri with a durationMs of 2000 instead of 1000 gives
        // false. The getClass call throws if the current item has no info.
        MediaEntryInfo current = getMediaItem().info;
        current.getClass();
        MediaEntryInfo updated = entry.info;
        return updated != null && updated.uri.equals(current.uri) && updated.durationMs == current.durationMs && Objects.equals(updated.cacheKey, current.cacheKey);
    }

    @Override
    public final PeriodItem createPeriod(PeriodId periodId, Canvas2 allocator, long startPositionUs) {
        // Each period gets its own fresh channel. The listener is attached only once prepareSource
        // has stored one.
        DataChannel channel = this.allocatorFactory.create();
        TransferObserver listener = this.sourceInfoListener;
        if (listener != null) {
            channel.addListener(listener);
        }
        MediaEntryInfo info = getMediaItem().info;
        info.getClass();
        // The player must already be set, or this getClass call throws NullPointerException.
        this.playerRef.getClass();
        ExtractorSet extractors = (ExtractorSet) this.adsLoader.extractors;
        // The stored duration is in milliseconds and is converted to microseconds for the period.
        return new ProgressivePeriod(info.uri, channel, new Canvas2(extractors, (byte) 6), this.drmSessionManager, new DrmEventDispatcher(this.drmDispatcher.listeners, 0, periodId), this.loadErrorHandler, new SourceEventDispatcher((CopyOnWriteArrayList) this.mediaDispatcher.listeners, 0, periodId), this, allocator, info.cacheKey, this.format, TimeUtil.msToUs(info.durationMs), null);
    }

    @Override
    public final synchronized MediaEntry getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final void prepareSource(TransferObserver listener) {
        this.sourceInfoListener = listener;
        // Looper.myLooper returns null on a thread without a looper, and the next line then
        // throws. So prepareSource must be called on a looper thread.
        Looper looper = Looper.myLooper();
        looper.getClass();
        PlayerRef playerRef = this.playerRef;
        playerRef.getClass();
        DrmManager drmManager = this.drmSessionManager;
        drmManager.setPlayer(looper, playerRef);
        drmManager.prepare();
        refreshSourceInfo();
    }

    @Override
    public final void releaseSource() {
        this.drmSessionManager.release();
    }

    @Override
    public final synchronized void updateMediaItem(MediaEntry entry) {
        this.mediaItem = entry;
    }

    public final void refreshSourceInfo() {
        // The timeline is rebuilt from the current duration, flags and media item each time. While
        // timelinePending is true it is wrapped in PendingTimeline.
        MediaTimeline timeline = new FixedTimeline(this.windowDurationUs, this.isDynamic, this.hasPlaceholder, getMediaItem());
        if (this.timelinePending) {
            timeline = new PendingTimeline(timeline);
        }
        publishTimeline(timeline);
    }

    public final void onAdPlaybackStateChanged(long durationUs, StreamInfo streamInfo, boolean placeholder) {
        // While isWaitingForChanges is set, a report whose stream is ready is dropped and no state
        // changes.
        if (this.isWaitingForChanges && streamInfo.isReady()) {
            return;
        }
        this.isWaitingForChanges = !streamInfo.isReady();
        // A TIME_UNSET duration keeps the previous value. For example, a stored 5000000 stays
        // 5000000, so duration alone triggers no republish.
        if (durationUs == PlayerImpl.TIME_UNSET) {
            durationUs = this.windowDurationUs;
        }
        boolean dynamic = streamInfo.isDynamic();
        // The timeline is republished on the first report, or when duration, dynamic or
        // placeholder differ. Identical repeated reports publish nothing.
        if (this.timelinePending || this.windowDurationUs != durationUs || this.isDynamic != dynamic || this.hasPlaceholder != placeholder) {
            this.windowDurationUs = durationUs;
            this.isDynamic = dynamic;
            this.hasPlaceholder = placeholder;
            this.timelinePending = false;
            refreshSourceInfo();
        }
    }
}
