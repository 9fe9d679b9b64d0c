package unnamed;

/**
 * The audio pipeline as the audio-information sheet shows it: the input format, decoder, output and the player's audio
 * session id. PlaybackService publishes the session id, ContainerAnalyticsListener the format (container.playerState).
 */
public final class PlayerUiState extends PlaybackFormat {
    public static final PlayerUiState EMPTY = new PlayerUiState(null, null, null, null, null, null, null, false, null);
    public PlayerUiState(String mimeType, String decoder, Integer inputSampleRate, Integer inputBitDepth, Integer outputSampleRate,
            Integer encoding, Integer channelCount, boolean offload, Integer audioSessionId) {
        super(mimeType, decoder, inputSampleRate, inputBitDepth, outputSampleRate, encoding, channelCount, offload, audioSessionId);
    }

    /** A copy with the given values; bit i of mask keeps field i (in declaration order) from state instead. */
    public static PlayerUiState copy(PlayerUiState state, String mimeType, String decoder, Integer inputSampleRate, Integer inputBitDepth,
            Integer outputSampleRate, Integer encoding, Integer channelCount, boolean offload, Integer audioSessionId, int mask) {
        return new PlayerUiState((mask & 1) != 0 ? state.mimeType : mimeType, (mask & 2) != 0 ? state.decoder : decoder,
                (mask & 4) != 0 ? state.inputSampleRate : inputSampleRate, (mask & 8) != 0 ? state.inputBitDepth : inputBitDepth,
                (mask & 16) != 0 ? state.outputSampleRate : outputSampleRate, (mask & 32) != 0 ? state.encoding : encoding,
                (mask & 64) != 0 ? state.channelCount : channelCount, (mask & 128) != 0 ? state.offload : offload,
                (mask & 256) != 0 ? state.audioSessionId : audioSessionId);
    }
}
