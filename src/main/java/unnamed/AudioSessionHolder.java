package unnamed;

/**
 * The player's audio session, which the equalizer's effects attach to. PlaybackService sets the id when it builds the
 * player and clears it, with the effects, when it stops; updateEffects takes the effect settings to apply (null: none).
 */
public final class AudioSessionHolder {
    public int audioSessionId;
    public Object effectSettings;

    public synchronized void setAudioSessionId(Integer audioSessionId) {
        this.audioSessionId = audioSessionId == null ? 0 : audioSessionId;
        updateEffects(effectSettings);
    }

    /** Drops the effects attached to the session; none are attached yet. */
    public synchronized void releaseEffects() {
    }

    public synchronized void updateEffects(Object settings) {
        this.effectSettings = settings;
    }
}
