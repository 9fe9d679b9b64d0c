package unnamed;

/** The audio pipeline's state (PlaybackFormat) under the name StateUpdater, the player's analytics listener, writes it. */
public class EditorState extends PlaybackFormat {
    protected EditorState(String decoder, String mimeType, Integer inputSampleRate, Integer channelCount, Integer inputBitDepth,
            Integer encoding, Integer outputSampleRate, boolean offload, Integer audioSessionId) {
        super(decoder, mimeType, inputSampleRate, channelCount, inputBitDepth, encoding, outputSampleRate, offload, audioSessionId);
    }
}
