// Stand-in for media3's StateHandler (a state kept for a component and posted to its handler): the audio session id, and the stream volume manager's state.
package unnamed;

public final class StateHandler {
    public Object state;
    public final Object handler;
    /** The handler whose thread owns the state; this handler itself here. */
    public final Object delegate;
    public int pendingOperations;
    public boolean released;

    public StateHandler(HandlerWrapper handler, Object state) {
        this.handler = handler;
        this.state = state;
        this.delegate = this;
    }

    public Object get() {
        return state;
    }

    public void post(Runnable runnable) {
        ((HandlerWrapper) handler).post(runnable);
    }

    public void notifyState(Object newState) {
        state = newState;
    }
}
