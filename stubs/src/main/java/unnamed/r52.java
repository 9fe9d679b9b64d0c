// Stand-in for media3's MediaCodecAudioRenderer (renamed r52): its audio event dispatcher S0.
package unnamed;

public class r52 {
    public xj.Dispatcher S0 = new xj.Dispatcher();
}
