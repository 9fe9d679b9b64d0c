// Stand-in for media3's MediaController (renamed SessionController): the state getters MediaPlaybackController reads, and the
// player commands, sent through the session it is connected to.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;

public final class SessionController {
    public final SessionControllerImpl impl;
    public final TimelineWindow window = new TimelineWindow();
    private final Looper looper;

    /**
     * connectionHints, callback, future and bitmapLoader are ignored here; media3 connects
     * asynchronously and reports through the callback and future.
     */
    public SessionController(Context context, PlaybackSessionToken token, Bundle connectionHints, ControllerCallback callback, Looper looper,
            ControllerFuture future, BitmapLoaderHolder bitmapLoader) {
        this.impl = new SessionControllerImpl(context, token);
        this.looper = looper;
    }

    public void verifyThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("MediaController method is called from a wrong thread.");
        }
    }

    /**
     * Unlike media3's MediaController, which answers with defaults while not connected and reads
     * its own copy of the player state, these getters read the session's player directly,
     * connected or not.
     */
    private Player player() {
        verifyThread();
        return impl.session.getPlayer();
    }

    private void send(java.util.function.Consumer<Player> command) {
        verifyThread();
        if (impl.isConnected()) {
            impl.session.run(impl.controllerInfo, () -> command.accept(impl.session.getPlayer()));
        }
    }

    public long position() {
        return player().getCurrentPosition();
    }

    public long duration() {
        return player().getDuration();
    }

    public long bufferedPosition() {
        return player().getBufferedPosition();
    }

    public MediaTimeline timeline() {
        return player().getCurrentTimeline();
    }

    public int currentIndex() {
        return player().getCurrentMediaItemIndex();
    }

    public int itemCount() {
        return player().getMediaItemCount();
    }

    public boolean isPlaying() {
        return player().isPlaying();
    }

    public int playbackState() {
        return player().getPlaybackState();
    }

    public boolean shuffleEnabled() {
        return player().getShuffleModeEnabled();
    }

    public int repeatMode() {
        return player().getRepeatMode();
    }

    public PlaybackError playerError() {
        return player().getPlayerError();
    }

    public boolean getPlayWhenReady() {
        return player().getPlayWhenReady();
    }

    public void addListener(PlayerListener listener) {
        player().addListener(listener);
    }

    /** setMediaItems: the session resolves items given by id before they reach the player. */
    public void setMediaItems(List<? extends MediaEntry> items, int startIndex, long startPositionMs) {
        verifyThread();
        impl.session.setMediaItems(impl.controllerInfo, (List<MediaEntry>) items, true, startIndex, startPositionMs);
    }

    /** addMediaItems at index; -1 appends. */
    public void addMediaItems(int index, List<? extends MediaEntry> items) {
        verifyThread();
        impl.session.setMediaItems(impl.controllerInfo, (List<MediaEntry>) items, false, index, 0);
    }

    public void removeMediaItem(int index) {
        send(p -> p.removeMediaItem(index));
    }

    /** play() as media3's Util.handlePlayButtonAction does it: prepare when idle, back to the start when ended. */
    public void play() {
        send(p -> {
            if (p.getPlaybackState() == Player.STATE_IDLE) {
                p.prepare();
            } else if (p.getPlaybackState() == Player.STATE_ENDED) {
                p.seekTo(p.getCurrentMediaItemIndex(), 0);
            }
            p.play();
        });
    }

    public void prepare() {
        send(Player::prepare);
    }

    public void pause() {
        send(Player::pause);
    }

    public void seekTo(long positionMs) {
        send(p -> p.seekTo(positionMs));
    }

    public void seekTo(int index, long positionMs) {
        send(p -> p.seekTo(index, positionMs));
    }

    public void seekToNext() {
        send(Player::seekToNext);
    }

    public void seekToPrevious() {
        send(Player::seekToPrevious);
    }

    public void setShuffleModeEnabled(boolean enabled) {
        send(p -> p.setShuffleModeEnabled(enabled));
    }

    public void setRepeatMode(int repeatMode) {
        send(p -> p.setRepeatMode(repeatMode));
    }

    public void setDeviceVolume(int volume) {
        send(p -> p.setDeviceVolume(volume));
    }
}
