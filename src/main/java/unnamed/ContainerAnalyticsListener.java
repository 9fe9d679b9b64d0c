package unnamed;

/** Puts the format the player reports into the container's player state (the audio-information sheet's input stage). */
public final class ContainerAnalyticsListener implements AnalyticsListener {
    private final AppContainer container;

    public ContainerAnalyticsListener(AppContainer container) {
        this.container = container;
    }

    @Override
    public void onAudioInputFormatChanged(Format format) {
        MutableState state = (MutableState) container.playerState.state;
        // Keeps decoder, output rate, encoding, channels, offload and the session id (mask bits 1, 4-8).
        state.update(null, PlayerUiState.copy((PlayerUiState) state.getValue(), format.sampleMimeType, null, format.sampleRate,
                format.bitDepth, null, null, null, false, null, 0x1F2));
    }
}
