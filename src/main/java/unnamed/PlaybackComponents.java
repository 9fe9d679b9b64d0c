/*
 * Mutable holder of playback state for one service. Only the service and its Matrix helper are set
 * at construction; the other fields start at null, false or 0.
 */
package unnamed;

import android.os.Handler;

import com.belnemex.app.playback.PlaybackService;

public final class PlaybackComponents {
    public boolean ducking;
    public Handler handler;
    public Matrix mediaSessionHelper;
    public boolean prepared;
    public short retryCount;
    public TaskScheduler scheduler;
    public final PlaybackService service;
    public byte state;

    public PlaybackComponents(PlaybackService service) {
        this.service = service;
        this.mediaSessionHelper = new Matrix(service);
    }
}
