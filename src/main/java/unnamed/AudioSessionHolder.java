package unnamed;

import android.media.audiofx.Equalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The player's audio session and the platform equalizer attached to it. PlaybackService sets the id when it builds the
 * player and, when it stops, releases the effects and clears the id under this lock. updateEffects applies effect
 * settings (the band levels in millibels; null: none); each new session gets the levels the settings store holds
 * (SettingsKt.applyBandLevels hands them to setBandLevels).
 */
public final class AudioSessionHolder {
    /** A band of the equalizer: its centre frequency and the range of its level in millibels. */
    public record Band(int hertz, int minLevel, int maxLevel) {
    }

    public int audioSessionId;
    /** The bands of the attached equalizer (none before one is attached), which the equalizer screen shows. */
    public final MutableValue bands = States.mutable(Collections.emptyList());
    private List<?> storedLevels = Collections.emptyList();
    private Equalizer equalizer;
    private int equalizerSession;

    public synchronized void setAudioSessionId(Integer audioSessionId) {
        this.audioSessionId = audioSessionId == null ? 0 : audioSessionId;
        updateEffects(storedLevels);
    }

    /** The levels the settings store holds, applied to the session now and to the sessions after it. */
    public synchronized void setBandLevels(List<?> levels) {
        storedLevels = levels;
        updateEffects(levels);
    }

    /** Drops the equalizer attached to the session. */
    public synchronized void releaseEffects() {
        if (equalizer != null) {
            equalizer.release();
            equalizer = null;
        }
    }

    /** Attaches the equalizer to the session (one for each session) and sets its bands to the levels (a missing one flat). */
    public synchronized void updateEffects(Object settings) {
        if (settings == null || audioSessionId == 0 || equalizerSession != audioSessionId) {
            releaseEffects();
        }
        if (settings == null || audioSessionId == 0) {
            return;
        }
        if (equalizer == null) {
            equalizer = new Equalizer(0, audioSessionId);
            equalizerSession = audioSessionId;
            short[] range = equalizer.getBandLevelRange();
            List<Band> found = new ArrayList<>();
            for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
                found.add(new Band(equalizer.getCenterFreq(band) / 1000, range[0], range[1]));
            }
            bands.setValue(Collections.unmodifiableList(found));
        }
        List<?> levels = (List<?>) settings;
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            equalizer.setBandLevel(band, (short) (band < levels.size() ? ((Number) levels.get(band)).intValue() : 0));
        }
        equalizer.setEnabled(true);
    }

    /** The equalizer attached to the session, null while none is. */
    public synchronized Equalizer equalizer() {
        return equalizer;
    }
}
