// Stand-in for media3's ExoPlayerImpl: a player without sound. It keeps the queue, index, shuffle, repeat, play-when-ready, state, device
// volume and position; "plays" an item by opening its data source on the playback thread, then moves the position with the clock
// (SystemClock.uptimeMillis) and goes on to the next item at the end. A source that cannot be opened is a PlaybackError with media3's code.
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The position here comes from the uptime clock since the last rebase, not from rendered output,
 * so it moves on while ready and playing although only the first 4096 bytes of an item are ever
 * read; buffered position, shuffle order and index checks also differ from ExoPlayerImpl, as noted
 * at each.
 */
public class PlayerImpl implements Player {
    public static final long TIME_UNSET = -9223372036854775807L;
    private static final int EVENT_TIMELINE = 0, EVENT_ITEM = 1, EVENT_STATE = 4, EVENT_PLAY_WHEN_READY = 5, EVENT_REPEAT = 8,
            EVENT_SHUFFLE = 9, EVENT_ERROR = 10, EVENT_POSITION = 11, EVENT_VOLUME = 30;

    public final AnalyticsCollector analyticsCollector;
    public final StateHandler audioSessionIdState;
    public final BecomingNoisyManager becomingNoisyManager;
    public final StateHandler streamVolumeManager;
    public final WakeLockManager wakeLockManager;
    public final WakeLockManager wifiLockManager;
    public DeviceIdTracker deviceIdTracker;
    public final PlayerMonitor playerMonitor;
    public final PlayerInternal internalPlayer = new PlayerInternal();
    public final ListenerSet listeners;
    public final HandlerWrapper applicationHandler;
    public final BandwidthEstimator bandwidthMeter = new BandwidthEstimator();
    public PlaybackInfo playbackInfo;
    public Surface ownedSurface;
    public CueList currentCueGroup = CueList.EMPTY;
    public boolean playerReleased;

    private final Looper looper;
    private final AudioManager audioManager;
    private final DataSourceFactory dataSourceFactory;
    private final List<MediaEntry> queue = new ArrayList<>();
    private List<Integer> shuffleOrder = new ArrayList<>();
    private int index;
    private boolean shuffle;
    private int repeatMode;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private PlaybackError error;
    private long basePositionMs;
    private long baseUptimeMs;
    private int loadGeneration;
    private final Runnable itemEnd = this::onItemEnded;

    /**
     * The builder's audio attributes, audio-focus flag, load control and seek increments are never
     * read, so this player never requests audio focus, whereas ExoPlayerImpl does when audio focus
     * handling is enabled.
     */
    public PlayerImpl(PlayerBuilder builder) {
        Context context = builder.context;
        looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        applicationHandler = new HandlerWrapper(new Handler(looper));
        listeners = new ListenerSet(applicationHandler.handler, this);
        analyticsCollector = new AnalyticsCollector(new HandlerWrapper(new Handler(looper)));
        bandwidthMeter.eventDispatcher.listeners.add(new ListenerEntry(analyticsCollector));
        audioManager = context.getSystemService(AudioManager.class);
        audioSessionIdState = new StateHandler(applicationHandler, audioManager.generateAudioSessionId());
        streamVolumeManager = builder.deviceVolumeControlEnabled ? new StateHandler(applicationHandler, volumeState()) : null;
        becomingNoisyManager = new BecomingNoisyManager(context, this);
        becomingNoisyManager.setEnabled(builder.handleAudioBecomingNoisy);
        wakeLockManager = new WakeLockManager(context, false);
        wifiLockManager = new WakeLockManager(context, true);
        wakeLockManager.setEnabled(builder.wakeMode != 0);
        wifiLockManager.setEnabled(builder.wakeMode == 2);
        dataSourceFactory = ((MediaSourceFactory) builder.mediaSourceFactorySupplier.get()).dataSourceFactory;
        playerMonitor = new PlayerMonitor(looper, this);
        playbackInfo = info();
    }

    public static PlaybackInfo withPlaybackState(PlaybackInfo info, int playbackState) {
        return new PlaybackInfo(info.timeline, info.periodId, playbackState, info.positionUs, info.bufferedPositionUs);
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /**
     * Empty here, whereas ExoPlayerImpl unregisters the listeners it put on any surface holder or
     * texture view it was given.
     */
    public void removeSurfaceCallbacks() {
    }

    private PlaybackInfo info() {
        MediaTimeline timeline = getCurrentTimeline();
        MediaPeriodKey period = new MediaPeriodKey(timeline.isEmpty() ? null : timeline.uidOfPeriod(index), -1, -1, -1);
        return new PlaybackInfo(timeline, period, state, getCurrentPosition() * 1000, getBufferedPosition() * 1000);
    }

    private VolumeState volumeState() {
        return new VolumeState(getDeviceVolume(), audioManager.isStreamMute(AudioManager.STREAM_MUSIC));
    }

    /** Fixes the position reached so far as the base the clock moves on from; called before a change. */
    private void rebase() {
        basePositionMs = getCurrentPosition();
        baseUptimeMs = SystemClock.uptimeMillis();
    }

    /** Records the events and reschedules the item's end. */
    private void changed(int... events) {
        playbackInfo = info();
        applicationHandler.handler.removeCallbacks(itemEnd);
        long duration = getDuration();
        if (isPlaying() && duration != TIME_UNSET) {
            applicationHandler.handler.postAtTime(itemEnd, baseUptimeMs + Math.max(0, duration - basePositionMs));
        }
        for (int event : events) {
            listeners.sendEvent(event, null);
        }
    }

    private void load() {
        if (queue.isEmpty()) {
            state = STATE_ENDED;
            return;
        }
        state = STATE_BUFFERING;
        int generation = ++loadGeneration;
        MediaEntry item = queue.get(index);
        internalPlayer.handler.post(() -> {
            PlaybackError failure = open(item);
            applicationHandler.post(() -> onLoaded(generation, item, failure));
        });
    }

    private PlaybackError open(MediaEntry item) {
        if (item.info == null) {
            return new PlaybackError(1004, "The item has no uri: " + item.mediaId, null);
        }
        DataSource source = dataSourceFactory.createDataSource();
        try {
            source.open(item.info.uri);
            source.read(new byte[4096], 0, 4096);
            return null;
        } catch (DataSourceException e) {
            return new PlaybackError(e.reason, null, e);
        } catch (IOException e) {
            return new PlaybackError(2000, null, e);
        } finally {
            try {
                source.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void onLoaded(int generation, MediaEntry item, PlaybackError failure) {
        if (playerReleased || generation != loadGeneration) {
            return;
        }
        rebase();
        if (failure != null) {
            error = failure;
            state = STATE_IDLE;
            listeners.sendEvent(EVENT_ERROR, null);
            changed(EVENT_STATE);
            return;
        }
        state = STATE_READY;
        Bundle extras = item.metadata != null ? item.metadata.extras : null;
        int rate = extras != null && extras.containsKey("belnemex.sampleRate") ? extras.getInt("belnemex.sampleRate") : -1;
        int bits = extras != null && extras.containsKey("belnemex.bits") ? extras.getInt("belnemex.bits") : -1;
        // No decoding: the stand-in's "decoder" passes the item's PCM on to an AudioTrack at its own rate and bit depth.
        analyticsCollector.onAudioDecoderInitialized(null, "stand-in (" + item.info.mimeType + ")");
        analyticsCollector.onAudioInputFormatChanged(null, new Format(item.info.mimeType, rate, -1, bits));
        analyticsCollector.onAudioTrackInitialized(null, new AudioTrackConfig(bits == 24 ? 21 : bits == 32 ? 22 : bits == 8 ? 3 : 2, rate > 0 ? rate : null, false));
        changed(EVENT_STATE);
    }

    private void onItemEnded() {
        if (repeatMode == 1) {
            basePositionMs = 0;
            baseUptimeMs = SystemClock.uptimeMillis();
            changed(EVENT_ITEM, EVENT_POSITION);
            return;
        }
        int next = neighbour(1, repeatMode);
        if (next == -1) {
            rebase();
            state = STATE_ENDED;
            changed(EVENT_STATE);
            return;
        }
        moveTo(next, 0, EVENT_ITEM);
    }

    private void moveTo(int newIndex, long positionMs, int... events) {
        index = newIndex;
        basePositionMs = positionMs;
        baseUptimeMs = SystemClock.uptimeMillis();
        if (state != STATE_IDLE) {
            load();
        }
        changed(events);
    }

    /** The index next to the current one in play order (step 1 or -1), -1 past the ends; REPEAT_MODE_ONE counts as OFF. */
    private int neighbour(int step, int repeat) {
        if (queue.isEmpty()) {
            return -1;
        }
        int position = shuffle ? shuffleOrder.indexOf(index) : index;
        int target = position + step;
        if (target < 0 || target >= queue.size()) {
            if (repeat != 2) {
                return -1;
            }
            target = (target + queue.size()) % queue.size();
        }
        return shuffle ? shuffleOrder.get(target) : target;
    }

    /**
     * Each call draws a fresh random order with the current item first, and it runs on every queue
     * edit and shuffle toggle; media3's default shuffle order keeps the existing order across
     * edits and inserts new items at random places.
     */
    private void reshuffle() {
        shuffleOrder = new ArrayList<>();
        for (int i = 0; i < queue.size(); i++) {
            if (i != index) {
                shuffleOrder.add(i);
            }
        }
        Collections.shuffle(shuffleOrder);
        if (!queue.isEmpty()) {
            shuffleOrder.add(0, index);
        }
    }

    @Override
    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItems(List<? extends MediaEntry> items, int startIndex, long startPositionMs) {
        queue.clear();
        queue.addAll(items);
        reshuffle();
        error = null;
        index = Math.max(0, Math.min(startIndex, queue.size() - 1));
        moveTo(index, startPositionMs, EVENT_TIMELINE, EVENT_ITEM, EVENT_STATE);
    }

    @Override
    public void addMediaItems(int at, List<? extends MediaEntry> items) {
        rebase();
        boolean wasEmpty = queue.isEmpty();
        at = Math.min(at, queue.size());
        queue.addAll(at, items);
        if (!wasEmpty && at <= index) {
            index += items.size();
        }
        reshuffle();
        if (wasEmpty) {
            moveTo(0, 0, EVENT_TIMELINE, EVENT_ITEM, EVENT_STATE);
        } else {
            changed(EVENT_TIMELINE);
        }
    }

    /**
     * A negative index returns silently here, whereas ExoPlayerImpl's argument check throws
     * IllegalArgumentException.
     */
    @Override
    public void removeMediaItem(int at) {
        rebase();
        if (at < 0 || at >= queue.size()) {
            return;
        }
        queue.remove(at);
        if (at < index) {
            index--;
            reshuffle();
            changed(EVENT_TIMELINE);
            return;
        }
        reshuffle();
        if (at > index) {
            changed(EVENT_TIMELINE);
        } else if (queue.isEmpty()) {
            index = 0;
            state = state == STATE_IDLE ? STATE_IDLE : STATE_ENDED;
            changed(EVENT_TIMELINE, EVENT_ITEM, EVENT_STATE);
        } else {
            moveTo(Math.min(at, queue.size() - 1), 0, EVENT_TIMELINE, EVENT_ITEM);
        }
    }

    @Override
    public void prepare() {
        rebase();
        if (state != STATE_IDLE) {
            return;
        }
        error = null;
        load();
        changed(EVENT_STATE, EVENT_ERROR);
    }

    @Override
    public void play() {
        rebase();
        playWhenReady = true;
        changed(EVENT_PLAY_WHEN_READY);
    }

    @Override
    public void pause() {
        rebase();
        playWhenReady = false;
        changed(EVENT_PLAY_WHEN_READY);
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(index, positionMs);
    }

    /**
     * A negative index returns silently here, whereas ExoPlayerImpl's argument check throws
     * IllegalArgumentException; an index past the end returns in both.
     */
    @Override
    public void seekTo(int itemIndex, long positionMs) {
        if (itemIndex < 0 || itemIndex >= queue.size()) {
            return;
        }
        if (itemIndex != index || state == STATE_ENDED) {
            moveTo(itemIndex, Math.max(0, positionMs), EVENT_ITEM, EVENT_POSITION, EVENT_STATE);
            return;
        }
        basePositionMs = Math.max(0, positionMs);
        baseUptimeMs = SystemClock.uptimeMillis();
        changed(EVENT_POSITION);
    }

    @Override
    public void seekToNext() {
        int next = neighbour(1, repeatMode == 1 ? 0 : repeatMode);
        if (next != -1) {
            seekTo(next, 0);
        }
    }

    /** The previous item within the first 3 s of this one, else back to its start. */
    @Override
    public void seekToPrevious() {
        int previous = neighbour(-1, repeatMode == 1 ? 0 : repeatMode);
        if (previous != -1 && getCurrentPosition() <= 3000) {
            seekTo(previous, 0);
        } else {
            seekTo(0);
        }
    }

    @Override
    public void setShuffleModeEnabled(boolean enabled) {
        rebase();
        shuffle = enabled;
        reshuffle();
        changed(EVENT_SHUFFLE);
    }

    @Override
    public void setRepeatMode(int mode) {
        rebase();
        repeatMode = mode;
        changed(EVENT_REPEAT);
    }

    @Override
    public void setDeviceVolume(int volume) {
        rebase();
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        if (streamVolumeManager != null) {
            streamVolumeManager.notifyState(volumeState());
        }
        changed(EVENT_VOLUME);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public MediaTimeline getCurrentTimeline() {
        return new PlaylistTimeline(queue);
    }

    @Override
    public int getMediaItemCount() {
        return queue.size();
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return index;
    }

    @Override
    public long getCurrentPosition() {
        long position = basePositionMs;
        if (isPlaying()) {
            position += SystemClock.uptimeMillis() - baseUptimeMs;
        }
        long duration = getDuration();
        return duration == TIME_UNSET ? position : Math.min(position, duration);
    }

    @Override
    public long getDuration() {
        Long duration = queue.isEmpty() || queue.get(index).metadata == null ? null : queue.get(index).metadata.durationMs;
        return duration == null ? TIME_UNSET : duration;
    }

    /**
     * The buffered position jumps to the full duration once the item is ready, instead of
     * following how much of the media has actually loaded.
     */
    @Override
    public long getBufferedPosition() {
        return state == STATE_READY || state == STATE_ENDED ? Math.max(getDuration(), getCurrentPosition()) : getCurrentPosition();
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return shuffle;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public PlaybackError getPlayerError() {
        return error;
    }

    @Override
    public boolean hasNextMediaItem() {
        return neighbour(1, repeatMode == 1 ? 0 : repeatMode) != -1;
    }

    @Override
    public boolean hasPreviousMediaItem() {
        return neighbour(-1, repeatMode == 1 ? 0 : repeatMode) != -1;
    }

    @Override
    public int getDeviceVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public DeviceVolumeInfo getDeviceInfo() {
        return new DeviceVolumeInfo(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }
}
