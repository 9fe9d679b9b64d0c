package unnamed;

/** The audio pipeline's fields as the audio-information sheet reads them (audioPathInfo); PlayerUiState holds them. */
public class PlaybackFormat {
    public final String mimeType;
    public final String decoder;
    public final Integer inputSampleRate;
    public final Integer inputBitDepth;
    public final Integer outputSampleRate;
    public final Integer encoding;
    public final Integer channelCount;
    public final boolean offload;
    public final Integer audioSessionId;

    protected PlaybackFormat(String mimeType, String decoder, Integer inputSampleRate, Integer inputBitDepth, Integer outputSampleRate,
            Integer encoding, Integer channelCount, boolean offload, Integer audioSessionId) {
        this.mimeType = mimeType;
        this.decoder = decoder;
        this.inputSampleRate = inputSampleRate;
        this.inputBitDepth = inputBitDepth;
        this.outputSampleRate = outputSampleRate;
        this.encoding = encoding;
        this.channelCount = channelCount;
        this.offload = offload;
        this.audioSessionId = audioSessionId;
    }
}
