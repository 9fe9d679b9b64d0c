package unnamed;

import android.content.Context;

import com.belnemex.app.BelnemexApp;

/** Static helpers of the app: the container lookup and the dialogs; R8 merged here kotlin's coerceIn. */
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

    /** A dialog with a text field (initially initial); confirm hands its text to onConfirm. */
    public static void textInputDialog(String title, String label, String initial, String confirm, Callback1 onConfirm,
            Callback0 onDismiss, UiComposer composer, int changed) {
        LibraryDialogs.textInput(title, label, initial, confirm, onConfirm, onDismiss, composer);
    }

    public static void confirmDialog(String title, String message, String confirm, Callback0 onConfirm, Callback0 onDismiss,
            UiComposer composer, int changed) {
        LibraryDialogs.confirm(title, message, confirm, onConfirm, onDismiss, composer);
    }

    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float coerceInFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
