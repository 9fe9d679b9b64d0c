/*
 * Holds one immutable snapshot of the player for the screen to read. The constructor copies each
 * argument into a final field, storing three of them under new names: buffering as loading,
 * currentIndex as queueIndex and errorText as errorMessage. It also derives currentItem from the
 * queue and the index, so every snapshot carries its current entry without a second lookup.
 */
package unnamed;

import java.util.List;

/**
 * The player's state as the player screen reads it (nowPlayingScreen, progressBar, queueSheet): the fields of what
 * MediaPlaybackController publishes (PlaybackState); sourceName, the name of what plays, is not tracked (null shows
 * "Reproduciendo").
 */
public class PlayerState extends SettingsUiState {
    public final boolean connected;
    public final String mediaId;
    public final String title;
    public final String artist;
    public final String album;
    public final String artworkId;
    public final String format;
    public final Integer sampleRate;
    public final Integer bits;
    public final Boolean lossless;
    public final boolean playing;
    public final boolean loading;
    public final long position;
    public final long duration;
    public final long bufferedPosition;
    public final boolean shuffle;
    public final int repeatMode;
    /**
     * Received as a raw List; its elements are only cast to QueueEntry when currentItem is
     * derived, so a wrong element type fails there.
     */
    public final List<QueueEntry> queue;
    public final int queueIndex;
    public final boolean hasNext;
    public final boolean canGoBack;
    public final int volume;
    public final int maxVolume;
    public final String errorMessage;
    public final QueueEntry currentItem;

    public final String sourceName = null;

    protected PlayerState(boolean connected, String mediaId, String title, String artist, String album, String artworkId, String format,
            Integer sampleRate, Integer bits, Boolean lossless, boolean playing, boolean buffering, long position, long duration,
            long bufferedPosition, boolean shuffle, int repeatMode, List queue, int currentIndex, boolean hasNext,
            boolean canGoBack, int volume, int maxVolume, String errorText) {
        // The shuffle flag goes to the superclass and is also kept in this class's own shuffle
        // field.
        super(shuffle);
        this.connected = connected;
        this.mediaId = mediaId;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.artworkId = artworkId;
        this.format = format;
        this.sampleRate = sampleRate;
        this.bits = bits;
        this.lossless = lossless;
        this.playing = playing;
        this.loading = buffering;
        this.position = position;
        this.duration = duration;
        this.bufferedPosition = bufferedPosition;
        this.shuffle = shuffle;
        this.repeatMode = repeatMode;
        this.queue = queue;
        this.queueIndex = currentIndex;
        this.hasNext = hasNext;
        this.canGoBack = canGoBack;
        this.volume = volume;
        this.maxVolume = maxVolume;
        this.errorMessage = errorText;
        // The queue must not be null, since its size is read. An index of 2 in a three-entry queue
        // yields queue.get(2); an index of -1 or of 3 yields null.
        this.currentItem = currentIndex >= 0 && currentIndex < queue.size() ? (QueueEntry) queue.get(currentIndex) : null;
    }
}
