package unnamed;

/** The player's state as the shuffle button's state description reads it (StateUpdater kind 4): enabled is shuffle. */
public abstract class SettingsUiState {
    public final boolean enabled;

    protected SettingsUiState(boolean enabled) {
        this.enabled = enabled;
    }
}
