package unnamed;

import android.content.Context;

/**
 * The app's container under the name TrackDownloadJob and StateUpdater reach it: get, stateHolder (the audio pipeline's
 * state, AppContainer.playerState) and audioSessionHolder (the player's audio session).
 */
public abstract class Editor {
    public final ValueWrapper stateHolder;
    public final AudioSessionHolder audioSessionHolder;

    protected Editor(ValueWrapper stateHolder, AudioSessionHolder audioSessionHolder) {
        this.stateHolder = stateHolder;
        this.audioSessionHolder = audioSessionHolder;
    }

    /** The container of the context's application. */
    public static AppContainer get(Context context) {
        return Utils.appContainer(context);
    }
}
