/*
 * Executor that posts each runnable to an Android Handler, chosen by kind. Kind 0 holds a Handler
 * directly and rejects the task when post fails. Any other kind holds a WorkManagerTaskExecutor
 * and posts to the handler it carries.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final byte kind;
    public final Object handler;

    public MainThreadExecutor(Object handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Handler handler = (Handler) this.handler;
                // getClass throws NullPointerException on a null runnable before anything is
                // posted.
                runnable.getClass();
                // Handler.post returns false when the message cannot be queued, for example once
                // its Looper is quitting. That case surfaces to the caller as
                // RejectedExecutionException.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            // The handler is unwrapped from WorkManagerTaskExecutor, and post's result is not checked.
            default:
                ((Handler) ((WorkManagerTaskExecutor) this.handler).handler).post(runnable);
                return;
        }
    }
}
