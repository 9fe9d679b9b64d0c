// Stand-in for media3's AudioRendererEventListener.EventDispatcher tasks (AudioEventTask) and the dispatcher with its handler.
package unnamed;

public final class AudioEventTask implements Runnable {
    public AudioEventTask(Dispatcher dispatcher, Exception error, byte kind) {
    }

    @Override
    public void run() {
    }

    public static final class Dispatcher {
        public Object handler;
    }
}
