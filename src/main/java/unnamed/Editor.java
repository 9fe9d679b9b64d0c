package unnamed;

import android.content.Context;

/**
 * The app's container under the name TrackDownloadJob and StateUpdater reach it: get, stateHolder (the audio pipeline's
 * state, AppContainer.playerState) and pager (the player's audio session, AppContainer.audioSessionHolder).
 */
public abstract class Editor {
    public final ValueWrapper stateHolder;
    public final AudioSessionHolder pager;

    protected Editor(ValueWrapper stateHolder, AudioSessionHolder pager) {
        this.stateHolder = stateHolder;
        this.pager = pager;
    }

    /** The container of the context's application. */
    public static AppContainer get(Context context) {
        return Utils.appContainer(context);
    }
}
