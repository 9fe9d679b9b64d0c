// Stand-in for media3's AudioSink.AudioTrackConfig under the name Bounds: the output encoding, sample rate and offload.
package unnamed;

public final class Bounds {
    public final Integer start;
    public final Integer end;
    public final boolean flag;

    public Bounds(Integer start, Integer end, boolean flag) {
        this.start = start;
        this.end = end;
        this.flag = flag;
    }
}
