// Stand-in for media3 runnables merged under the name TaskRunnable: kind 7 runs a StateHandler's queued operation, kind 25 sets a MediaSessionService's notification provider.
package unnamed;

import androidx.media3.session.MediaLibraryService;

public final class TaskRunnable implements Runnable {
    private final Object owner;
    private final Object argument;
    private final byte kind;

    public TaskRunnable(Object owner, Object argument, byte kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ((Runnable) argument).run();
            ((StateHandler) owner).pendingOperations--;
        } else if (kind == 25) {
            ((MediaLibraryService) owner).setMediaNotificationProvider((NotificationProvider) argument);
        }
    }
}
