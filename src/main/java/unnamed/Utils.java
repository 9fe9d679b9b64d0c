package unnamed;

import android.content.Context;

import com.belnemex.app.BelnemexApp;

/** Static helpers of the app: the container lookup. */
public final class Utils {
    private Utils() {
    }

    /** The process's AppContainer; throws while BelnemexApp.onCreate has not built it. */
    public static AppContainer appContainer(Context context) {
        AppContainer container = ((BelnemexApp) context.getApplicationContext()).container;
        if (container == null) {
            throw new IllegalStateException("AppContainer is not built yet");
        }
        return container;
    }

    /** kotlin's CoroutineContext.plus, as PlaybackService combines its job and dispatcher. */
    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }
}
