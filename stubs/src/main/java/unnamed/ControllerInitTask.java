// Stand-in for MediaController's initialization task (renamed ControllerInitTask): holder.setController, then the connection starts.
package unnamed;

public final class ControllerInitTask implements Runnable {
    private final ControllerFuture future;
    private final SessionController controller;

    public ControllerInitTask(ControllerFuture future, SessionController controller, byte kind) {
        this.future = future;
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.impl.connect(future, controller);
    }
}
