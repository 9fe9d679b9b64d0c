// Stand-in for media3's MediaCodecAudioRenderer: its audio event dispatcher.
package unnamed;

public class MediaCodecAudioRenderer {
    public xj.Dispatcher eventDispatcher = new xj.Dispatcher();
}
