/*
 * Drives a playback service through a session controller and mirrors the player into a single
 * PlaybackState cell. connect builds the session token and controller on a looper, records the
 * pending future, listens for it on the main executor and starts one update job. publishState
 * rebuilds the whole state from the player, including the queue and the current item's extras,
 * while updateProgress only refreshes the three positions. Every command goes through
 * runWhenReady, which acts at once when player is set and otherwise queues the command and starts
 * connecting.
 */
package unnamed;

import android.content.ComponentName;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.belnemex.app.BelnemexApp;
import com.belnemex.app.playback.PlaybackService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/** Conecta con el servicio de reproducción y publica su estado como `PlaybackState`. */
public class MediaPlaybackController {

    /**
     * Serves as the context for the session token, the service component, the bitmap loader and
     * the main executor.
     */
    public final BelnemexApp app;
    public final AppScope scope;
    /**
     * Starts from a placeholder whose first flag is false, with an empty title and queue, a
     * current index of -1 and a maximum volume of 15. publishState always writes true in that
     * first position.
     */
    public final ValueCell stateFlow = EditKt.mutableCell(new PlaybackState(false, null, "", null, null, null, null, null, null, null, false, false, 0L, 0L, 0L, false, 0, EmptyList.INSTANCE, -1, false, false, 0, 15, null));
    /**
     * Consumers read this view; only this class writes through stateFlow.
     */
    public final ReadOnlyState stateView = EditKt.readOnly(stateFlow);
    /**
     * Holds commands issued while player is still null, in the order they arrived.
     */
    public final ArrayQueue pendingActions = new ArrayQueue();
    public final PlayerStateListener listener = new PlayerStateListener(this);
    /**
     * Becomes non-null as soon as connect starts, before the future completes, and is the guard
     * that makes later connect calls return early.
     */
    public ControllerFuture controller;
    /**
     * Stays null until it is assigned; updateProgress, publishState and runWhenReady each check it
     * before using the player.
     */
    public SessionController player;
    public LaunchedTask updateJob;

    public MediaPlaybackController(BelnemexApp app, AppScope scope) {
        this.app = app;
        this.scope = scope;
    }

    public void connect() {
        if (controller != null) return;
        BelnemexApp app = this.app;
        // The token points at PlaybackService inside this app.
        PlaybackSessionToken token = new PlaybackSessionToken(app, new ComponentName(app, PlaybackService.class));
        Bundle connectionHints = Bundle.EMPTY;
        ControllerCallback callback = new ControllerCallback((byte) 29);
        // The controller, its future and the init task all share this looper, so controller calls
        // belong on its thread.
        Looper looper = MediaUtil.currentOrMainLooper();
        ControllerFuture future = new ControllerFuture(looper);
        BitmapLoaderHolder bitmapLoader;
        // A bitmap loader is built only when the token's info asks for one; otherwise null is
        // passed.
        if (token.info.needsBitmapLoader()) {
            bitmapLoader = new BitmapLoaderHolder(new CachedBitmapLoader(new ContextBitmapLoader(app)));
        } else {
            bitmapLoader = null;
        }
        SessionController sessionController = new SessionController(app, token, connectionHints, callback, looper, future, bitmapLoader);
        // Initialisation goes through a Handler on the same looper instead of running inline in
        // the constructor call.
        MediaUtil.postOrRun(new Handler(looper), new ControllerInitTask(future, sessionController, (byte) 0));
        // Assigned before the listener is attached, so a connect call made while the connection is
        // still pending already sees a non-null controller.
        controller = future;
        future.addListener(new ControllerReadyListener(this, future, (byte) 0), app.getMainExecutor());
        // Launches a new update job only when none exists or the previous one is no longer active,
        // so repeated connect calls never stack jobs.
        if (updateJob == null || !updateJob.isActive()) {
            updateJob = Coroutines.launch(scope, MainDispatchers.dispatcher, null, new ExecuteBlock(this, null, (byte) 28), 2);
        }
    }

    /**
     * A cheap refresh for the positions only; every other field comes from the current state
     * through copy.
     */
    public void updateProgress() {
        SessionController player = this.player;
        if (player == null) return;
        PlaybackState current = (PlaybackState) stateFlow.getValue();
        long position = player.position();
        long duration = player.duration();
        long bufferedPosition = player.bufferedPosition();
        // A negative buffered position is stored as 0; for example, -1 becomes 0.
        stateFlow.update(null, PlaybackState.copy(current, position, duration, bufferedPosition >= 0 ? bufferedPosition : 0L, null, 16748543));
    }

    /**
     * A full rebuild: it reads every field from the player again and replaces the whole state in
     * one update.
     */
    public void publishState() {
        SessionController player = this.player;
        if (player == null) return;

        MediaTimeline timeline = player.timeline();
        // An empty timeline gives no item, so metadata and extras are null too, the title becomes
        // "" and the other text fields become null.
        MediaEntry item = timeline.isEmpty() ? null : timeline.getWindow(player.currentIndex(), player.window, 0L).mediaItem;
        EntryMetadata metadata = item != null ? item.metadata : null;
        BaseBundle extras = metadata != null ? metadata.extras : null;
        // Covers the indices 0 up to itemCount, not including itemCount; with 3 items the loop
        // visits 0, 1 and 2.
        IndexRange indices = RangeUtil.until(0, player.itemCount());
        List<QueueEntry> queue = new ArrayList<>(CollectionUtil.sizeOrDefault(indices, 10));
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            int index = ((IntCursor) it).nextInt();
            // Each queue entry is read from the timeline window at its own index, using the
            // player's shared window object.
            MediaEntry entry = player.timeline().getWindow(index, player.window, 0L).mediaItem;
            EntryMetadata entryMetadata = entry.metadata;
            BaseBundle entryExtras = entryMetadata.extras;
            // A missing title becomes "", while a missing artist stays null, which matches how the
            // current item is handled below.
            String entryTitle = entryMetadata.title != null ? entryMetadata.title.toString() : "";
            String entryArtist = entryMetadata.artist != null ? entryMetadata.artist.toString() : null;
            String entryArtworkId = entryExtras != null ? entryExtras.getString("belnemex.artworkId") : null;
            String entryFormat = entryExtras != null ? entryExtras.getString("belnemex.format") : null;
            queue.add(new QueueEntry(index, entry.mediaId, entryTitle, entryArtist, entryArtworkId, entryFormat));
        }
        String itemId = item != null ? item.mediaId : null;
        CharSequence titleText = metadata != null ? metadata.title : null;
        String title = titleText != null ? titleText.toString() : "";
        CharSequence artistText = metadata != null ? metadata.artist : null;
        String artist = artistText != null ? artistText.toString() : null;
        CharSequence albumText = metadata != null ? metadata.album : null;
        String album = albumText != null ? albumText.toString() : null;
        String artworkId = extras != null ? extras.getString("belnemex.artworkId") : null;
        String format = extras != null ? extras.getString("belnemex.format") : null;
        // Bundle getInt returns 0 for a missing key, so a missing value and a non-positive value
        // both end up null. For example, 44100 is kept and 0 becomes null.
        Integer sampleRate = extras != null ? extras.getInt("belnemex.sampleRate") : null;
        if (sampleRate != null && sampleRate <= 0) sampleRate = null;
        Integer bits = extras != null ? extras.getInt("belnemex.bits") : null;
        if (bits != null && bits <= 0) bits = null;
        // containsKey is checked first because getBoolean returns false for a missing key; this
        // keeps "unknown" as null rather than false.
        Boolean lossless = extras != null ? (extras.containsKey("belnemex.lossless") ? extras.getBoolean("belnemex.lossless") : null) : null;
        boolean playing = player.isPlaying();
        boolean buffering = player.playbackState() == Player.STATE_BUFFERING;
        long position = player.position();
        long duration = player.duration();
        long bufferedPosition = player.bufferedPosition();
        boolean shuffle = player.shuffleEnabled();
        int repeatMode = player.repeatMode();
        int currentIndex = player.currentIndex();
        // verifyThread runs before each read of impl, and impl is read again each time rather than
        // cached across the checks.
        player.verifyThread();
        SessionControllerImpl impl = player.impl;
        boolean hasNext = impl.isConnected() && impl.hasNextItem();
        player.verifyThread();
        impl = player.impl;
        // Volver atrás también reinicia la pista pasados los 3 s
        boolean canGoBack = (impl.isConnected() && impl.hasPreviousItem()) || player.position() > 3000L;
        player.verifyThread();
        impl = player.impl;
        // Reports a volume of 0 while disconnected.
        int volume = impl.isConnected() ? impl.deviceVolume() : 0;
        player.verifyThread();
        impl = player.impl;
        // A reported maximum of zero or less falls back to 15, the same value the initial state
        // uses.
        int maxVolume = (impl.isConnected() ? impl.deviceInfo() : DeviceVolumeInfo.UNKNOWN).maxVolume;
        if (maxVolume <= 0) maxVolume = 15;
        PlaybackError error = player.playerError();
        // Null when the player has no error, so the state carries no error text.
        String errorText = error != null ? errorMessage(error) : null;
        PlaybackState state = new PlaybackState(
                true,
                itemId,
                title,
                artist,
                album,
                artworkId,
                format,
                sampleRate,
                bits,
                lossless,
                playing,
                buffering,
                position,
                duration,
                bufferedPosition < 0L ? 0L : bufferedPosition,
                shuffle,
                repeatMode,
                queue,
                currentIndex,
                hasNext,
                canGoBack,
                volume,
                maxVolume,
                errorText
        );

        // Replaces the whole state, so nothing from the previous state survives this update.
        stateFlow.update(null, state);
    }

    /**
     * With a player, the block runs at once on the caller's thread. Without one, it is appended to
     * pendingActions and connect is called, which does nothing if a connection is already pending.
     * Each call queues its own block, even if the same command is issued twice.
     */
    public void runWhenReady(Handler2 block) {
        SessionController player = this.player;
        if (player != null) block.invoke(player);
        else {
            pendingActions.addLast(block);
            connect();
        }
    }

    /**
     * Resolves in three steps: fixed Spanish text for a few selected codes, then the error's own
     * message, then the code name from the table below. For example, 2005 gives "No se encontró el
     * archivo." and 4003 with no message gives "Error de reproducción
     * (ERROR_CODE_DECODING_FAILED)."
     */
    public static String errorMessage(PlaybackError error) {
        switch (error.errorCode) {
            case 2001:
            case 2002:
                return "Sin conexión con el servidor. Descarga la canción para escucharla sin conexión.";
            case 2004:
                return "El servidor rechazó la petición (¿sesión revocada o archivo ausente?).";
            case 2005:
                return "No se encontró el archivo.";
            case 3001:
                return "El archivo parece dañado.";
            case 4005:
            case 4001:
            case 4002:
                return "Este teléfono no dispone de un decodificador para este formato.";
            default:
        }
        // Reached only for codes that the first switch did not handle.
        String message = error.getMessage();
        if (message != null) return message;
        String codeName;
        switch (error.errorCode) {
            case -110: codeName = "ERROR_CODE_CONTENT_ALREADY_PLAYING"; break;
            case -109: codeName = "ERROR_CODE_END_OF_PLAYLIST"; break;
            case -108: codeName = "ERROR_CODE_SETUP_REQUIRED"; break;
            case -107: codeName = "ERROR_CODE_SKIP_LIMIT_REACHED"; break;
            case -106: codeName = "ERROR_CODE_NOT_AVAILABLE_IN_REGION"; break;
            case -105: codeName = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED"; break;
            case -104: codeName = "ERROR_CODE_CONCURRENT_STREAM_LIMIT"; break;
            case -103: codeName = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED"; break;
            case -102: codeName = "ERROR_CODE_AUTHENTICATION_EXPIRED"; break;
            case -100: codeName = "ERROR_CODE_DISCONNECTED"; break;
            case -6: codeName = "ERROR_CODE_NOT_SUPPORTED"; break;
            case -4: codeName = "ERROR_CODE_PERMISSION_DENIED"; break;
            case -3: codeName = "ERROR_CODE_BAD_VALUE"; break;
            case -2: codeName = "ERROR_CODE_INVALID_STATE"; break;
            case 1000: codeName = "ERROR_CODE_UNSPECIFIED"; break;
            case 1001: codeName = "ERROR_CODE_REMOTE_ERROR"; break;
            case 1002: codeName = "ERROR_CODE_BEHIND_LIVE_WINDOW"; break;
            case 1003: codeName = "ERROR_CODE_TIMEOUT"; break;
            case 1004: codeName = "ERROR_CODE_FAILED_RUNTIME_CHECK"; break;
            case 2000: codeName = "ERROR_CODE_IO_UNSPECIFIED"; break;
            case 2001: codeName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"; break;
            case 2002: codeName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"; break;
            case 2003: codeName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"; break;
            case 2004: codeName = "ERROR_CODE_IO_BAD_HTTP_STATUS"; break;
            case 2005: codeName = "ERROR_CODE_IO_FILE_NOT_FOUND"; break;
            case 2006: codeName = "ERROR_CODE_IO_NO_PERMISSION"; break;
            case 2007: codeName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"; break;
            case 2008: codeName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"; break;
            case 3001: codeName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED"; break;
            case 3002: codeName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED"; break;
            case 3003: codeName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"; break;
            case 3004: codeName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"; break;
            case 4001: codeName = "ERROR_CODE_DECODER_INIT_FAILED"; break;
            case 4002: codeName = "ERROR_CODE_DECODER_QUERY_FAILED"; break;
            case 4003: codeName = "ERROR_CODE_DECODING_FAILED"; break;
            case 4004: codeName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"; break;
            case 4005: codeName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"; break;
            case 4006: codeName = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED"; break;
            case 5001: codeName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"; break;
            case 5002: codeName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"; break;
            case 5003: codeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED"; break;
            case 5004: codeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED"; break;
            case 6000: codeName = "ERROR_CODE_DRM_UNSPECIFIED"; break;
            case 6001: codeName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"; break;
            case 6002: codeName = "ERROR_CODE_DRM_PROVISIONING_FAILED"; break;
            case 6003: codeName = "ERROR_CODE_DRM_CONTENT_ERROR"; break;
            case 6004: codeName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"; break;
            case 6005: codeName = "ERROR_CODE_DRM_DISALLOWED_OPERATION"; break;
            case 6006: codeName = "ERROR_CODE_DRM_SYSTEM_ERROR"; break;
            case 6007: codeName = "ERROR_CODE_DRM_DEVICE_REVOKED"; break;
            case 6008: codeName = "ERROR_CODE_DRM_LICENSE_EXPIRED"; break;
            case 7000: codeName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED"; break;
            case 7001: codeName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED"; break;
            default:
                // Codes missing from the table are grouped by size: 1000000 and above become
                // "custom error code", and anything else, such as -1, becomes "invalid error
                // code".
                codeName = error.errorCode >= 1000000 ? "custom error code" : "invalid error code";
                break;
        }
        return TextUtil.concat("Error de reproducción (", codeName, ").");
    }

    /** A player command for runWhenReady. */
    private static Handler2 command(java.util.function.Consumer<SessionController> action) {
        // Adapts the action to Handler2 and always returns Unit.INSTANCE.
        return new Handler2() {
            @Override
            public Object invoke(Object player) {
                action.accept((SessionController) player);
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Converts the tracks in order, one item per track; an empty list gives an empty list.
     */
    private static List<MediaEntry> items(List<Track> tracks) {
        List<MediaEntry> items = new ArrayList<>();
        for (Track track : tracks) {
            items.add(TrackMediaItems.toMediaItem(track));
        }
        return items;
    }

    /** Pause while playing or about to; otherwise play (media3's play button: also when idle after an error, or ended). */
    public void togglePlay() {
        runWhenReady(command(p -> {
            if (p.getPlayWhenReady() && p.playbackState() != Player.STATE_IDLE && p.playbackState() != Player.STATE_ENDED) p.pause();
            else p.play();
        }));
    }

    public void previous() {
        runWhenReady(command(SessionController::seekToPrevious));
    }

    public void next() {
        runWhenReady(command(SessionController::seekToNext));
    }

    public void seekTo(long positionMs) {
        runWhenReady(command(p -> p.seekTo(positionMs)));
    }

    public void toggleShuffle() {
        // Reads the shuffle flag when the command runs, not when it is issued, so a queued toggle
        // flips whatever state the player has at that time.
        runWhenReady(command(p -> p.setShuffleModeEnabled(!p.shuffleEnabled())));
    }

    /** Off, one, all, off again (media3's repeat modes 0, 1, 2). */
    public void cycleRepeat() {
        // Example: repeat mode 2 gives (2 + 1) % 3 = 0, which wraps back to off.
        runWhenReady(command(p -> p.setRepeatMode((p.repeatMode() + 1) % 3)));
    }

    public void setVolume(int volume) {
        // The value is passed on unchanged; this method does not clamp it against maxVolume.
        runWhenReady(command(p -> p.setDeviceVolume(volume)));
    }

    /** Replaces the queue with the tracks and plays from index. */
    public void playTracks(List<Track> tracks, int index) {
        runWhenReady(command(p -> {
            // Replaces every item and starts the item at index from position 0 before play is
            // called.
            p.setMediaItems(items(tracks), index, 0L);
            p.play();
        }));
    }

    public void playNext(List<Track> tracks) {
        runWhenReady(new QueueEdit(this, tracks, (byte) 0));
    }

    public void addToQueue(List<Track> tracks) {
        runWhenReady(new QueueEdit(this, tracks, (byte) 1));
    }

    /** Plays the queue item at index from its start. */
    public void jumpTo(int index) {
        runWhenReady(command(p -> {
            // Seeks to position 0 of that item before play is called, so even the current item
            // restarts from its beginning.
            p.seekTo(index, 0L);
            p.play();
        }));
    }

    public void removeFromQueue(int index) {
        // The index refers to the player's current queue when the command runs, which can differ
        // from the queue at the time of the call if the command was queued.
        runWhenReady(command(p -> p.removeMediaItem(index)));
    }
}
