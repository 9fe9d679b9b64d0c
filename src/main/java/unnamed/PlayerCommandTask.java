/*
 * Legacy-session command that reaches the player through controller.sessionImpl, with kind
 * choosing the action. Cases 2 and 7 pass the whole request to session methods. Case 3 looks at
 * the current media item. Each remaining case makes a single player call after the thread check.
 * The two extra constructors fix kind to 2 and 3.
 */
package unnamed;

import android.os.Bundle;
import com.google.common.util.concurrent.Futures;

/** Runs one player command on the session; {@code kind} selects which. */
public final class PlayerCommandTask implements LegacySessionTask {
    /**
     * Set at construction and never changed, so one instance always runs the same command.
     */
    public final byte kind;
    public final MediaSessionLegacyStub controller;

    public PlayerCommandTask(MediaSessionLegacyStub controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    /**
     * Builds the kind-2 task, which hands the request straight to the session.
     */
    public PlayerCommandTask(MediaSessionLegacyStub controller, SessionCommand info, Bundle extras) {
        this.kind = 2;
        this.controller = controller;
    }

    /**
     * Builds the kind-3 task, whose run looks at the current media item.
     */
    public PlayerCommandTask(MediaSessionLegacyStub controller, Rating state) {
        this.kind = 3;
        this.controller = controller;
    }

    @Override
    public final void run(ControllerInfo request) {
        MediaSessionLegacyStub controller = this.controller;
        // Every case except 2 and 7 calls session.verifyApplicationThread() before it reads session.playerWrapper.
        switch (this.kind) {
            case 0:
                {
                    // Every case reads controller.sessionImpl anew, so a session replaced on the
                    // controller is picked up on the next run.
                    MediaSessionImpl session = controller.sessionImpl;
                    // The check comes before the player is read; moving it lower would let the
                    // read happen before the check.
                    session.verifyApplicationThread();
                    PlayerWrapper player = session.playerWrapper;
                    // Only cases 0 and 1 null-check the player; the later cases dereference
                    // session.playerWrapper directly and assume it is non-null.
                    if (player != null && player.isCommandAvailable(1)) {
                        // pause runs only when isCommandAvailable(1) reports true; otherwise the
                        // request ends without any effect.
                        player.pause();
                    }
                    return;
                }
            case 1:
                {
                    MediaSessionImpl session = controller.sessionImpl;
                    session.verifyApplicationThread();
                    PlayerWrapper player = session.playerWrapper;
                    // When MediaUtil.shouldShowPlayButton accepts the player, MediaUtil.handlePlayButtonAction runs; otherwise this falls back to the
                    // same path as case 0.
                    if (MediaUtil.shouldShowPlayButton(player, session.playIfSuppressed)) {
                        // The decision also takes the session's playIfSuppressed, so the same
                        // player can lead to either branch depending on that setting.
                        MediaUtil.handlePlayButtonAction(player);
                    } else if (player != null && player.isCommandAvailable(1)) {
                        player.pause();
                    }
                    return;
                }
            case 2:
                controller.sessionImpl.r(request);
                return;
            case 3:
                {
                    MediaSessionImpl session = controller.sessionImpl;
                    session.verifyApplicationThread();
                    // Nothing happens unless getCurrentMediaItemWithCommandCheck() is non-null; resolveControllerInfoForCallback(request) runs before immediateFuture.
                    if (session.playerWrapper.getCurrentMediaItemWithCommandCheck() != null) {
                        PlaybackSessionCallback callback = session.callback;
                        session.resolveControllerInfoForCallback(request);
                        callback.getClass();
                        Futures.immediateFuture(new SessionResult(-6));
                    }
                    return;
                }
            case 4:
                {
                    MediaSessionImpl session = controller.sessionImpl;
                    session.verifyApplicationThread();
                    session.playerWrapper.F();
                    return;
                }
            case 5:
                {
                    MediaSessionImpl session = controller.sessionImpl;
                    session.verifyApplicationThread();
                    session.playerWrapper.n();
                    return;
                }
            case 6:
                {
                    MediaSessionImpl session = controller.sessionImpl;
                    session.verifyApplicationThread();
                    session.playerWrapper.C();
                    return;
                }
            case 7:
                controller.sessionImpl.handleMediaControllerPlayRequest(request, true);
                return;
            case 8:
                {
                    MediaSessionImpl session = controller.sessionImpl;
                    session.verifyApplicationThread();
                    session.playerWrapper.c();
                    return;
                }
            case 9:
                {
                    MediaSessionImpl session = controller.sessionImpl;
                    session.verifyApplicationThread();
                    session.playerWrapper.stop();
                    return;
                }
            case 10:
                {
                    MediaSessionImpl session = controller.sessionImpl;
                    session.verifyApplicationThread();
                    session.playerWrapper.A();
                    return;
                }
            case 11:
                {
                    MediaSessionImpl session = controller.sessionImpl;
                    session.verifyApplicationThread();
                    session.playerWrapper.l();
                    return;
                }
            // Every kind without its own case lands here, including values above 11 and negative
            // ones.
            default:
                {
                    MediaSessionImpl session = controller.sessionImpl;
                    session.verifyApplicationThread();
                    session.playerWrapper.B();
                    return;
                }
        }
    }
}
