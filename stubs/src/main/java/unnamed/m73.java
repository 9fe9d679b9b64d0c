// Stand-in for media3's Log (renamed m73): e0 warns, t reports an error.
package unnamed;

public final class m73 {
    public static void e0(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void t(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
