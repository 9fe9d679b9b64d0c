// Stand-in for androidx.emoji2 EmojiCompat under its renamed name cs0 (b: previous grapheme boundary).
package unnamed;

public class cs0 {
    private static final cs0 INSTANCE = new cs0();
    /** The load-state lock, the waiting init callbacks, the load state (1 loaded, 2 failed) and the main handler. */
    public final Object a = new java.util.concurrent.locks.ReentrantReadWriteLock();
    public final java.util.List<Object> b = new java.util.ArrayList<>();
    public int c = 1;
    public final android.os.Handler d = new android.os.Handler(android.os.Looper.getMainLooper());

    /** EmojiCompat.get(). */
    public static cs0 a() {
        return INSTANCE;
    }

    /** The load state. */
    public int c() {
        return c;
    }

    public int b(CharSequence text, int offset) {
        return -1;
    }
}
