package unnamed;

import java.util.List;

/**
 * The now-playing state MediaPlaybackController publishes. The UI reads it as its player state, under its names:
 * loading (buffering), queueIndex (the current index), errorMessage (the error text), currentItem (the current queue entry).
 */
public final class PlaybackState extends PlayerState {
    public PlaybackState(boolean connected, String mediaId, String title, String artist, String album, String artworkId, String format,
            Integer sampleRate, Integer bits, Boolean lossless, boolean playing, boolean buffering, long position, long duration,
            long bufferedPosition, boolean shuffle, int repeatMode, List queue, int currentIndex, boolean hasNext,
            boolean canGoBack, int volume, int maxVolume, String errorText) {
        super(connected, mediaId, title, artist, album, artworkId, format, sampleRate, bits, lossless, playing, buffering, position, duration,
                bufferedPosition, shuffle, repeatMode, queue, currentIndex, hasNext, canGoBack, volume, maxVolume, errorText);
    }

    /** A copy with new positions (fields 12-14); a set bit 12, 13 or 14 of mask keeps that old position instead. */
    public static PlaybackState copy(PlaybackState s, long position, long duration, long bufferedPosition, Object unused, int mask) {
        return new PlaybackState(s.connected, s.mediaId, s.title, s.artist, s.album, s.artworkId, s.format, s.sampleRate, s.bits,
                s.lossless, s.playing, s.loading, (mask & 1 << 12) != 0 ? s.position : position,
                (mask & 1 << 13) != 0 ? s.duration : duration, (mask & 1 << 14) != 0 ? s.bufferedPosition : bufferedPosition,
                s.shuffle, s.repeatMode, s.queue, s.queueIndex, s.hasNext, s.canGoBack, s.volume, s.maxVolume, s.errorMessage);
    }
}
