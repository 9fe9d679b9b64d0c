// Stand-in for MatroskaExtractor.Track: the fields the element callbacks set (single letters: not identified from use).
package unnamed;

public class MatroskaTrack {
    public boolean a, hasContentEncryption, X, flagForced, flagDefault;
    public String name, codecId, language;
    /**
     * All start at zero here, while media3's Track starts channelCount at 1 and width at NO_VALUE.
     */
    public int number, type, defaultSampleDurationNs, maxBlockAdditionId, blockAddIdType, width, height, bitsPerChannel,
            displayWidth, displayHeight, displayUnit, projectionType, stereoMode, colorSpace, colorTransfer, colorRange,
            maxContentLuminance, maxFrameAverageLuminance, channelCount, audioBitDepth, S, T;
    public long e, codecDelayNs, seekPreRollNs;
    public float v, w, x, F, G, H, I, J, K, L, M, N, O;
    public byte[] sampleStrippedBytes, codecPrivate, projectionData, dolbyVisionConfigBytes;
    public CryptoData cryptoData;
    public Object d0;
}
