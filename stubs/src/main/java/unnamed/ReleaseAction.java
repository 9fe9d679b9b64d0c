// Stand-in for a media3 release lambda (renamed ReleaseAction); kind 5 releases the stream volume manager.
package unnamed;

public final class ReleaseAction implements Runnable {
    private final StateHandler target;
    private final byte kind;

    public ReleaseAction(StateHandler target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            target.released = true;
        }
    }
}
