// Stand-in for EmojiCompat's ListenerDispatcher.
package unnamed;

/**
 * Unlike EmojiCompat's, run notifies no listeners here.
 */
public class ListenerDispatcher implements Runnable {
    public ListenerDispatcher(java.util.List<?> listeners, int state, Throwable throwable) {
    }

    @Override
    public void run() {
    }
}
