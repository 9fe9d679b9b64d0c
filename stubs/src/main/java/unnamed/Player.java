// Stand-in for media3's Player: the commands and state a session hands its controllers.
package unnamed;

import java.util.List;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void addListener(PlayerListener listener);

    void removeListener(PlayerListener listener);

    void setMediaItems(List<? extends MediaEntry> items, int startIndex, long startPositionMs);

    void addMediaItems(int index, List<? extends MediaEntry> items);

    void removeMediaItem(int index);

    void prepare();

    void play();

    void pause();

    void seekTo(long positionMs);

    void seekTo(int index, long positionMs);

    void seekToNext();

    void seekToPrevious();

    void setShuffleModeEnabled(boolean enabled);

    void setRepeatMode(int repeatMode);

    void setDeviceVolume(int volume);

    boolean getPlayWhenReady();

    MediaTimeline getCurrentTimeline();

    int getMediaItemCount();

    int getCurrentMediaItemIndex();

    long getCurrentPosition();

    long getDuration();

    long getBufferedPosition();

    int getPlaybackState();

    boolean isPlaying();

    boolean getShuffleModeEnabled();

    int getRepeatMode();

    PlaybackError getPlayerError();

    boolean hasNextMediaItem();

    boolean hasPreviousMediaItem();

    int getDeviceVolume();

    DeviceVolumeInfo getDeviceInfo();
}
