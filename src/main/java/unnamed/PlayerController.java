package unnamed;

import com.belnemex.app.BelnemexApp;

/** MediaPlaybackController under the name the player screen uses (AppContainer.player); state is its published state. */
public final class PlayerController extends MediaPlaybackController {
    public final ReadOnlyState state = stateView;

    public PlayerController(BelnemexApp app, AppScope scope) {
        super(app, scope);
    }
}
