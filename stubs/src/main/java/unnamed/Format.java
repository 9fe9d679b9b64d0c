// Stand-in for media3's Format: the audio format the player reports to analytics listeners (sampleMimeType, sampleRate,
// channelCount, and flags = the bit depth; -1 where unknown).
package unnamed;

public final class Format {
    public final String sampleMimeType;
    public final int sampleRate;
    public final int channelCount;
    public final int flags;

    public Format(String sampleMimeType, int sampleRate, int channelCount, int flags) {
        this.sampleMimeType = sampleMimeType;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.flags = flags;
    }
}
