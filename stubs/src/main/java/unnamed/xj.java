// Stand-in for media3's AudioRendererEventListener.EventDispatcher tasks (renamed xj); k is the dispatcher's handler.
package unnamed;

public final class xj implements Runnable {
    public xj(Dispatcher dispatcher, Exception error, byte kind) {
    }

    @Override
    public void run() {
    }

    public static final class Dispatcher {
        public Object k;
    }
}
