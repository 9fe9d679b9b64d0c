// Stand-in for media3's MediaCodecAudioRenderer: its audio event dispatcher.
package unnamed;

public class MediaCodecAudioRenderer {
    public AudioEventTask.Dispatcher eventDispatcher = new AudioEventTask.Dispatcher();
}
