// Stand-in for media3's Format: the audio format the player reports to analytics listeners (text = sampleMimeType,
// minimum = sampleRate, maximum = channelCount, flags = the bit depth; -1 where unknown).
package unnamed;

public final class Format {
    public final String text;
    public final int minimum;
    public final int maximum;
    public final int flags;

    public Format(String text, int minimum, int maximum, int flags) {
        this.text = text;
        this.minimum = minimum;
        this.maximum = maximum;
        this.flags = flags;
    }
}
