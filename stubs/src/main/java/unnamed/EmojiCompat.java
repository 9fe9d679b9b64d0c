// Stand-in for androidx.emoji2 EmojiCompat.
package unnamed;

public class EmojiCompat {
    private static final EmojiCompat INSTANCE = new EmojiCompat();
    /** The load-state lock, the waiting init callbacks, the load state (1 loaded, 2 failed) and the main handler. */
    public final java.util.concurrent.locks.ReadWriteLock initLock = new java.util.concurrent.locks.ReentrantReadWriteLock();
    public final java.util.List<Object> initCallbacks = new java.util.ArrayList<>();
    public int loadState = 1;
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    public static EmojiCompat get() {
        return INSTANCE;
    }

    public int getLoadState() {
        return loadState;
    }

    /** The start of the emoji before offset (the previous grapheme boundary), or -1. */
    public int getEmojiStart(CharSequence text, int offset) {
        return -1;
    }
}
