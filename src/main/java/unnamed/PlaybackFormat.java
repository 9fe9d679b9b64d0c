package unnamed;

/**
 * The audio pipeline as the audio-information sheet reads it (audioPathInfo): decoder and input format, the AudioTrack's
 * output and the player's audio session id. EditorState and PlayerUiState are its names for the writers.
 */
public class PlaybackFormat {
    public final String decoder;
    public final String mimeType;
    public final Integer inputSampleRate;
    public final Integer channelCount;
    public final Integer inputBitDepth;
    public final Integer encoding;
    public final Integer outputSampleRate;
    public final boolean offload;
    public final Integer audioSessionId;

    protected PlaybackFormat(String decoder, String mimeType, Integer inputSampleRate, Integer channelCount, Integer inputBitDepth,
            Integer encoding, Integer outputSampleRate, boolean offload, Integer audioSessionId) {
        this.decoder = decoder;
        this.mimeType = mimeType;
        this.inputSampleRate = inputSampleRate;
        this.channelCount = channelCount;
        this.inputBitDepth = inputBitDepth;
        this.encoding = encoding;
        this.outputSampleRate = outputSampleRate;
        this.offload = offload;
        this.audioSessionId = audioSessionId;
    }

    /** A copy with the given values; bit i of mask keeps field i (in declaration order) from state instead. */
    public static PlayerUiState copy(PlaybackFormat state, String decoder, String mimeType, Integer inputSampleRate, Integer channelCount,
            Integer inputBitDepth, Integer encoding, Integer outputSampleRate, boolean offload, Integer audioSessionId, int mask) {
        return new PlayerUiState((mask & 1) != 0 ? state.decoder : decoder, (mask & 2) != 0 ? state.mimeType : mimeType,
                (mask & 4) != 0 ? state.inputSampleRate : inputSampleRate, (mask & 8) != 0 ? state.channelCount : channelCount,
                (mask & 16) != 0 ? state.inputBitDepth : inputBitDepth, (mask & 32) != 0 ? state.encoding : encoding,
                (mask & 64) != 0 ? state.outputSampleRate : outputSampleRate, (mask & 128) != 0 ? state.offload : offload,
                (mask & 256) != 0 ? state.audioSessionId : audioSessionId);
    }
}
