/*
 * Runs media playback as a library service. onCreate loads playback settings and builds a player
 * with fixed buffer, audio, wake and seek settings. It then publishes the player's audio session
 * id to the shared container state. Finally it wraps the player in a LibrarySession whose bitmap
 * loader is layered on the container's data source factory. onGetSession hands out that session,
 * and onDestroy resets the audio session, releases the player step by step, removes the session
 * and cancels the coroutine scope. onTaskRemoved keeps the service alive only while playback is
 * wanted and there is something to play.
 */
package com.belnemex.app.playback;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.media3.session.MediaLibraryService;

import com.belnemex.app.MainActivity;
import com.belnemex.app.R;
import com.belnemex.app.data.local.BelnemexDatabase;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AnalyticsCollector;
import unnamed.AppContainer;
import unnamed.ArrayUtil;
import unnamed.AudioAttributes;
import unnamed.AudioSessionHolder;
import unnamed.BandwidthEstimator;
import unnamed.BitmapLoader;
import unnamed.BitmapLoaderBuilder;
import unnamed.BufferAllocator;
import unnamed.BufferConfig;
import unnamed.BufferLoadControl;
import unnamed.BufferTargets;
import unnamed.CachingBitmapLoader;
import unnamed.CodecSelector;
import unnamed.CollectorTask;
import unnamed.ConditionFlag;
import unnamed.ConstantSupplier;
import unnamed.StateUpdater;
import unnamed.ContainerTask;
import unnamed.ControllerInfo;
import unnamed.CoroutineScope;
import unnamed.Coroutines;
import unnamed.CueList;
import unnamed.DataSourceBitmapLoader;
import unnamed.DataSourceFactory;
import unnamed.DeviceIdListener;
import unnamed.DeviceIdTracker;
import unnamed.EmptyContext;
import unnamed.ExtractorsFactory;
import unnamed.HandlerWrapper;
import unnamed.Job;
import unnamed.JobUtil;
import unnamed.LazyValue;
import unnamed.LibraryInfo;
import unnamed.LibrarySession;
import unnamed.LibraryTree;
import unnamed.ListenerEntry;
import unnamed.ListenerEvent;
import unnamed.Logger;
import unnamed.MainDispatcherLoader;
import unnamed.MediaSourceFactory;
import unnamed.MutableState;
import unnamed.NotificationProvider;
import unnamed.NotificationProviderBuilder;
import unnamed.PlatformUtil;
import unnamed.PlaybackInfo;
import unnamed.PlaybackSettings;
import unnamed.Player;
import unnamed.PlayerBuilder;
import unnamed.PlayerImpl;
import unnamed.PlayerInternal;
import unnamed.PlayerListener;
import unnamed.PlayerMonitor;
import unnamed.PlayerUiState;
import unnamed.Preconditions;
import unnamed.ReleaseAction;
import unnamed.RendererConfig;
import unnamed.ScaledBitmapLoader;
import unnamed.ScopeUtil;
import unnamed.SessionBuilder;
import unnamed.SessionCallback;
import unnamed.SessionFlags;
import unnamed.SizeLimits;
import unnamed.StateHandler;
import unnamed.TaskRunnable;
import unnamed.Utils;
import unnamed.ValueWrapper;

public final class PlaybackService extends MediaLibraryService {
    /**
     * A fixed set of five package names, built once when the class loads; no method in this class
     * reads it.
     */
    public static final Set ALLOWED_PACKAGES = ArrayUtil.toSet(new String[]{"com.google.android.projection.gearhead",
            "com.google.android.wearable.app", "com.google.android.googlequicksearchbox", "com.android.bluetooth",
            "com.android.systemui"});
    /**
     * Set at the end of onCreate and cleared in onDestroy, so it is null outside that window.
     */
    public LibrarySession session;
    /**
     * Built from the container's database in onCreate.
     */
    public LibraryTree library;
    public final CoroutineScope scope;

    /**
     * The scope combines a supervisor job with the main dispatcher and is cancelled in onDestroy.
     */
    public PlaybackService() {
        Job job = JobUtil.supervisorJob();
        scope = ScopeUtil.create(Utils.plus(job, MainDispatcherLoader.dispatcher));
    }

    /**
     * Returns the same session field as onGetSession, whatever controller is passed.
     */
    @Override
    public final LibrarySession j(ControllerInfo controllerInfo) {
        return session;
    }

    /**
     * Every controller gets the same session, which is null before onCreate completes and after
     * onDestroy.
     */
    @Override
    public final LibrarySession onGetSession(ControllerInfo controllerInfo) {
        return session;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppContainer container = Utils.appContainer(this);
        ContainerTask loadSettings = new ContainerTask(container, null, (byte) 9);
        // runBlocking holds the calling thread, which for a service's onCreate is the main thread,
        // until the settings task finishes, so the player is never built without settings.
        PlaybackSettings settings = (PlaybackSettings) Coroutines.runBlocking(EmptyContext.INSTANCE, loadSettings);
        RendererConfig rendererConfig = new RendererConfig(0);
        rendererConfig.context = this;
        rendererConfig.codecSelector = new CodecSelector(this);
        // Decoder fallback is on, and the extension renderer mode comes from the loaded settings.
        rendererConfig.decoderFallbackEnabled = true;
        rendererConfig.extensionRendererMode = settings.extensionRendererMode;
        HashMap trackBufferSizes = new HashMap<>();
        // Only the DEFAULT buffer target gets an explicit size in this map.
        trackBufferSizes.put(BufferTargets.DEFAULT.key, 144179200);
        BufferConfig bufferConfig = settings.bufferConfig;
        int maxBufferMs = bufferConfig.maxBufferMs;
        // The first four checks compare only the literal values handed to BufferLoadControl below.
        // The fifth compares the settings' maxBufferMs with the 30000 minimum, so a setting of
        // 20000, for example, does not meet it.
        BufferLoadControl.requireAtLeast(2500, 0, "bufferForPlaybackMs", "0");
        BufferLoadControl.requireAtLeast(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        BufferLoadControl.requireAtLeast(30000, 2500, "minBufferMs", "bufferForPlaybackMs");
        BufferLoadControl.requireAtLeast(30000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        BufferLoadControl.requireAtLeast(maxBufferMs, 30000, "maxBufferMs", "minBufferMs");
        int targetBufferBytes = bufferConfig.targetBufferBytes;
        BufferAllocator allocator = new BufferAllocator((byte) 2);
        // Each fixed value appears twice, as does maxBufferMs. targetBufferBytes comes from
        // settings, and the map above is passed last.
        BufferLoadControl loadControl = new BufferLoadControl(allocator, 30000, 30000, maxBufferMs, maxBufferMs, 2500,
                2500, 5000, 5000, targetBufferBytes, true, trackBufferSizes);
        PlayerBuilder builder = new PlayerBuilder(this, rendererConfig);
        LazyValue dataSourceFactory = container.dataSourceFactory;
        DataSourceFactory factory = (DataSourceFactory) dataSourceFactory.getValue();
        ExtractorsFactory extractors = new ExtractorsFactory();
        MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(factory, extractors);
        // Every write is preceded by a check that built is still false. built is set only after
        // the last write; setting it earlier would trip the checks that follow.
        Preconditions.checkState(!builder.built);
        builder.mediaSourceFactorySupplier = new ConstantSupplier(mediaSourceFactory, (byte) 3);
        Preconditions.checkState(!builder.built);
        builder.loadControlSupplier = new ConstantSupplier(loadControl, (byte) 2);
        AudioAttributes audioAttributes = new AudioAttributes(2, 0, 1, 1, 0, false, true);
        Preconditions.checkState(!builder.built);
        builder.audioAttributes = audioAttributes;
        builder.handleAudioFocus = true;
        Preconditions.checkState(!builder.built);
        builder.handleAudioBecomingNoisy = true;
        Preconditions.checkState(!builder.built);
        builder.wakeMode = 2;
        builder.wakeLockEnabled = true;
        Preconditions.checkState(!builder.built);
        builder.deviceVolumeControlEnabled = true;
        Preconditions.checkState(!builder.built);
        builder.seekBackIncrementMs = 10000;
        Preconditions.checkState(!builder.built);
        builder.seekForwardIncrementMs = 10000;
        Preconditions.checkState(!builder.built);
        builder.built = true;
        PlayerImpl player = new PlayerImpl(builder);
        StateUpdater analyticsListener = new StateUpdater(container);
        AnalyticsCollector collector = player.analyticsCollector;
        // A StateUpdater holding the container joins the analytics collector's listeners.
        collector.listeners.add(analyticsListener);
        AudioSessionHolder audioSessionHolder = container.audioSessionHolder;
        // The audio session id is read from the player's state only after the application-thread
        // check.
        player.verifyApplicationThread();
        StateHandler audioSessionIdState = player.audioSessionIdState;
        audioSessionHolder.setAudioSessionId((Integer) audioSessionIdState.get());
        ValueWrapper playerState = container.playerState;
        MutableState state = (MutableState) playerState.state;
        Object expected;
        PlayerUiState current;
        // Publishes the player's audio session id into the shared UI state
        do {
            // Each pass rereads the state, so an update made by another writer between the read
            // and compareAndSet is kept. The loop ends once the copy replaces an unchanged value.
            expected = state.getValue();
            current = (PlayerUiState) expected;
            player.verifyApplicationThread();
        } while (!state.compareAndSet(expected, PlayerUiState.copy(current, null, null, null, null, null, null, null,
                false, (Integer) audioSessionIdState.get(), 255)));
        // Request code 0 with FLAG_UPDATE_CURRENT means a later call with an equal intent updates
        // this PendingIntent. FLAG_IMMUTABLE stops receivers from changing it, and SINGLE_TOP
        // reuses a MainActivity already on top.
        PendingIntent sessionActivity = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        BelnemexDatabase database = container.database;
        library = new LibraryTree(database);
        // The callback gets this service and the container before the builder takes it.
        SessionCallback callback = new SessionCallback();
        callback.service = this;
        callback.container = container;
        SessionBuilder sessionBuilder = new SessionBuilder(this, player, callback);
        int sdk = Build.VERSION.SDK_INT;
        // From SDK 31 on, the session activity must be an activity PendingIntent, which the one
        // built above is.
        if (sdk >= 31) {
            Preconditions.checkArgument(sessionActivity.isActivity());
        }
        sessionBuilder.sessionActivity = sessionActivity;
        BitmapLoaderBuilder bitmapBuilder = new BitmapLoaderBuilder(this);
        // Artwork is loaded through the same data source factory as the media.
        bitmapBuilder.dataSourceFactory = (DataSourceFactory) dataSourceFactory.getValue();
        sessionBuilder.bitmapLoader = new DataSourceBitmapLoader(bitmapBuilder);
        Preconditions.checkState(!sessionBuilder.built);
        sessionBuilder.built = true;
        int cacheSize = SessionFlags.bitmapCacheSize.get();
        BitmapLoader bitmapLoader = sessionBuilder.bitmapLoader;
        Context context = sessionBuilder.context;
        if (bitmapLoader == null) {
            BitmapLoaderBuilder fallbackBuilder = new BitmapLoaderBuilder(context);
            // For a cache size of 8, this maxSize is (8 << 1) - 1 = 15.
            fallbackBuilder.maxSize = (cacheSize << 1) - 1;
            bitmapLoader = sessionBuilder.bitmapLoader = new DataSourceBitmapLoader(fallbackBuilder);
        }
        // The loader chain grows outward: the data source loader, then a cache sized by cacheSize,
        // then a scaling layer on SDK 29 only, and finally a ValueWrapper.
        BitmapLoader wrappedLoader = new CachingBitmapLoader(bitmapLoader, cacheSize, (byte) 8);
        sessionBuilder.bitmapLoader = wrappedLoader;
        if (sdk == 29) {
            // The limits sit in a static AtomicReference, so the display is measured once per
            // process and reused by later sessions.
            AtomicReference limitsRef = SessionBuilder.displayLimits;
            SizeLimits limits = (SizeLimits) limitsRef.get();
            if (limits == null) {
                // Derives bitmap size limits from the display size in both orientations
                Display defaultDisplay = context.getSystemService(WindowManager.class).getDefaultDisplay();
                Point size = new Point();
                defaultDisplay.getSize(size);
                Point realSize = new Point();
                defaultDisplay.getRealSize(realSize);
                int realHeight = realSize.y;
                int realWidth = realSize.x;
                // Example: an app area of 1080 x 2220 with a real size of 1080 x 2340 gives
                // rotatedWidth 2340 - (1080 - 1080) = 2340 and rotatedHeight 1080 - (2340 - 2220)
                // = 960.
                int rotatedWidth = realHeight - (realWidth - size.x);
                int rotatedHeight = realWidth - (realHeight - size.y);
                Point rotated = new Point(rotatedWidth, rotatedHeight);
                // Each entry is the larger side divided by six, one entry per orientation; for the
                // example above these are max(180, 370) = 370 and max(390, 160) = 390.
                int[] maxSizes = {Math.max(size.x / 6, size.y / 6), Math.max(rotated.x / 6, rotated.y / 6)};
                limits = new SizeLimits(2, maxSizes);
                limitsRef.set(limits);
            }
            wrappedLoader = sessionBuilder.bitmapLoader = new ScaledBitmapLoader(wrappedLoader, limits, (byte) 4);
        }
        sessionBuilder.bitmapLoader = new ValueWrapper(wrappedLoader);
        // The session is built from the builder's fields, including the final wrapped bitmap
        // loader.
        this.session = new LibrarySession(context, sessionBuilder.id, sessionBuilder.player,
                sessionBuilder.sessionActivity, sessionBuilder.customLayout, sessionBuilder.mediaButtonPreferences,
                sessionBuilder.commandButtons, sessionBuilder.callback, sessionBuilder.tokenExtras,
                sessionBuilder.sessionExtras, sessionBuilder.bitmapLoader, sessionBuilder.playIfSuppressed,
                sessionBuilder.periodicPositionUpdates, sessionBuilder.mode);
        NotificationProviderBuilder providerBuilder = new NotificationProviderBuilder(this);
        Preconditions.checkState(!providerBuilder.built);
        NotificationProvider provider = new NotificationProvider(providerBuilder);
        // built is set after the provider is created, so the check above ran while it was still
        // false.
        providerBuilder.built = true;
        provider.smallIconResourceId = R.drawable.ic_stat_belnemex;
        TaskRunnable applyProvider = new TaskRunnable(this, provider, (byte) 25);
        // The provider is applied through the service's mainHandler by a task holding this service
        // and the provider.
        PlatformUtil.postOrRun(this.mainHandler, applyProvider);
    }

    /**
     * Tears down in order: first the audio effects, then the player, then the session registry
     * entry. session and scope are cleared last, just before the superclass call.
     */
    @Override
    public final void onDestroy() {
        AudioSessionHolder audioSessionHolder = Utils.appContainer(this).audioSessionHolder;
        // The three steps run under the holder's lock, so other code synchronized on the holder
        // cannot interleave between them.
        synchronized (audioSessionHolder) {
            audioSessionHolder.releaseEffects();
            audioSessionHolder.audioSessionId = 0;
            audioSessionHolder.updateEffects(null);
        }
        LibrarySession session = this.session;
        if (session != null) {
            // Releases the player and all of its components
            PlayerImpl player = (PlayerImpl) session.getPlayer();
            // The log line names the player by its identity hash in hex and adds device info and
            // the registered module list.
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(player))).append(" [AndroidXMedia3/1.11.1] [")
                    .append(PlatformUtil.deviceInfo).append("] [");
            String modules;
            synchronized (LibraryInfo.class) {
                modules = LibraryInfo.registeredModulesString;
            }
            Logger.info("ExoPlayerImpl", builder.append(modules).append("]").toString());
            player.verifyApplicationThread();
            player.becomingNoisyManager.setEnabled(false);
            StateHandler volumeManager = player.streamVolumeManager;
            if (volumeManager != null) {
                StateHandler stateHandler = (StateHandler) volumeManager.delegate;
                ReleaseAction releaseAction = new ReleaseAction(volumeManager, (byte) 5);
                // The release is queued only from the thread that owns the volume state handler's
                // looper. pendingOperations counts it before posting, and the state is reported
                // right after.
                Preconditions.checkState(Looper.myLooper() == ((HandlerWrapper) stateHandler.handler).handler.getLooper());
                stateHandler.pendingOperations++;
                stateHandler.post(new TaskRunnable(stateHandler, releaseAction, (byte) 7));
                stateHandler.notifyState(stateHandler.state);
            }
            player.wakeLockManager.setStayAwake(false);
            player.wifiLockManager.setStayAwake(false);
            DeviceIdTracker deviceIdTracker = player.deviceIdTracker;
            // The listener is removed only on SDK 34 and up, and only while the weak reference
            // still holds a context.
            if (deviceIdTracker != null && Build.VERSION.SDK_INT >= 34) {
                Context context = (Context) ((WeakReference) deviceIdTracker.contextRef).get();
                if (context != null) {
                    context.unregisterDeviceIdChangeListener((DeviceIdListener) deviceIdTracker.listener);
                }
            }
            // The monitor's pending messages are dropped and its listener detached before the
            // internal player is released.
            PlayerMonitor monitor = player.playerMonitor;
            ((HandlerWrapper) monitor.handler).handler.removeCallbacksAndMessages(null);
            ((PlayerImpl) monitor.player).removeListener((PlayerListener) monitor.listener);
            PlayerInternal internalPlayer = player.internalPlayer;
            boolean releasedInTime;
            // Internal release is requested only once and only while the playback thread is alive,
            // and the caller waits up to 500 ms for it. A release already done or a dead thread
            // counts as done in time.
            if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive()) {
                internalPlayer.released = true;
                ConditionFlag releaseDone = new ConditionFlag(0);
                internalPlayer.handler.obtainMessage(7, releaseDone).sendToTarget();
                releasedInTime = releaseDone.blockFor(500L);
            } else {
                releasedInTime = true;
            }
            if (!releasedInTime) {
                // When the wait runs out, listeners get event 10 before they are released below.
                player.listeners.sendEvent(10, new ListenerEvent((byte) 28));
            }
            player.listeners.release();
            player.applicationHandler.handler.removeCallbacksAndMessages(null);
            BandwidthEstimator bandwidthMeter = player.bandwidthMeter;
            AnalyticsCollector collector = player.analyticsCollector;
            CopyOnWriteArrayList<ListenerEntry> bandwidthListeners = bandwidthMeter.eventDispatcher.listeners;
            // CopyOnWriteArrayList iterates over a snapshot, so removing an entry inside the loop
            // raises no ConcurrentModificationException. Every entry for the collector is marked
            // released and removed.
            for (ListenerEntry entry : bandwidthListeners) {
                if (entry.listener == collector) {
                    entry.released = true;
                    bandwidthListeners.remove(entry);
                }
            }
            PlaybackInfo playbackInfo = player.playbackInfo;
            // A state sleeping for offload is woken first, so the idle state below is derived from
            // an awake copy.
            if (playbackInfo.sleepingForOffload) {
                playbackInfo = playbackInfo.copyAwake();
                player.playbackInfo = playbackInfo;
            }
            // The final state is idle, with the loading period set to the playing period, the
            // buffered position equal to the current position and no buffered duration.
            PlaybackInfo idleInfo = PlayerImpl.withPlaybackState(playbackInfo, Player.STATE_IDLE);
            player.playbackInfo = idleInfo;
            PlaybackInfo loadingInfo = idleInfo.withLoadingPeriodId(idleInfo.periodId);
            player.playbackInfo = loadingInfo;
            loadingInfo.bufferedPositionUs = loadingInfo.positionUs;
            player.playbackInfo.totalBufferedDurationUs = 0L;
            AnalyticsCollector releasingCollector = player.analyticsCollector;
            releasingCollector.handler.post(new CollectorTask(releasingCollector, (byte) 12));
            // Surface callbacks are removed before an owned surface is released and dropped.
            player.removeSurfaceCallbacks();
            Surface surface = player.ownedSurface;
            if (surface != null) {
                surface.release();
                player.ownedSurface = null;
            }
            player.currentCueGroup = CueList.EMPTY;
            player.playerReleased = true;
            // For a non-empty timeline, checkCondition receives whether the current period uid is
            // found in it, with a message naming the uid, the timeline class and the period count.
            if (!player.playbackInfo.timeline.isEmpty()) {
                PlaybackInfo currentInfo = player.playbackInfo;
                boolean inTimeline = currentInfo.timeline.indexOfPeriod(currentInfo.periodId.periodUid) != -1;
                Object[] formatArgs = new Object[3];
                formatArgs[0] = currentInfo.periodId.periodUid;
                formatArgs[1] = currentInfo.timeline.getClass().getName();
                formatArgs[2] = player.playbackInfo.timeline.periodCount();
                Preconditions.checkCondition(String.format(Locale.US, "periodUid %s not found in timeline %s with size %d",
                        formatArgs), inTimeline);
            }
            // The id is removed from the shared map under LibrarySession.lock. Any Exception from
            // this or from release is caught, so the scope is still cancelled and super.onDestroy
            // still runs.
            try {
                synchronized (LibrarySession.lock) {
                    LibrarySession.sessionsById.remove(session.impl.sessionId);
                }
                session.impl.release();
            } catch (Exception ignored) {}
        }
        // Cleared even when no session existed, so both session getters return null afterwards.
        this.session = null;
        ScopeUtil.cancel(this.scope, null);
        super.onDestroy();
    }

    /**
     * The service stays only while a player exists, wants to play and has a timeline with at least
     * one period. Otherwise, including when the session is null, it stops itself.
     */
    @Override
    public final void onTaskRemoved(Intent intent) {
        LibrarySession session = this.session;
        Player player;
        if (session != null) {
            player = session.getPlayer();
        } else {
            player = null;
        }
        if (player != null) {
            if (player.getPlayWhenReady() && player.getCurrentTimeline().periodCount() != 0) {
                return;
            }
        }
        stopSelf();
    }
}
