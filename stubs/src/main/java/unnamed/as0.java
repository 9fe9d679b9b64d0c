// Stand-in for EmojiCompat's ListenerDispatcher (renamed as0).
package unnamed;

public class as0 implements Runnable {
    public as0(java.util.List<?> listeners, int state, Throwable throwable) {
    }

    @Override
    public void run() {
    }
}
