// Stand-in for media3's AudioSink.AudioTrackConfig: the output encoding, sample rate and offload.
package unnamed;

public final class AudioTrackConfig {
    public final Integer encoding;
    public final Integer sampleRate;
    public final boolean offload;

    public AudioTrackConfig(Integer encoding, Integer sampleRate, boolean offload) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.offload = offload;
    }
}
