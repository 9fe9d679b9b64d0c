// Stand-in for media3's Log (renamed Logger): info messages go to android.util.Log.
package unnamed;

public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
