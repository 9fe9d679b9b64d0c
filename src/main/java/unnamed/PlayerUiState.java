package unnamed;

/**
 * The audio pipeline's state in container.playerState: PlaybackService publishes the session id, StateUpdater (the
 * player's analytics listener) the decoder, the input format and the output.
 */
public final class PlayerUiState extends EditorState {
    public static final PlayerUiState EMPTY = new PlayerUiState(null, null, null, null, null, null, null, false, null);

    public PlayerUiState(String decoder, String mimeType, Integer inputSampleRate, Integer channelCount, Integer inputBitDepth,
            Integer encoding, Integer outputSampleRate, boolean offload, Integer audioSessionId) {
        super(decoder, mimeType, inputSampleRate, channelCount, inputBitDepth, encoding, outputSampleRate, offload, audioSessionId);
    }
}
