// Stand-in for media3's Format: the audio format the player reports to analytics listeners.
package unnamed;

public final class Format {
    public final String sampleMimeType;
    public final Integer sampleRate;
    public final Integer bitDepth;

    public Format(String sampleMimeType, Integer sampleRate, Integer bitDepth) {
        this.sampleMimeType = sampleMimeType;
        this.sampleRate = sampleRate;
        this.bitDepth = bitDepth;
    }
}
