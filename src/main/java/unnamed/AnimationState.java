package unnamed;

public final class AnimationState implements ReadableValue {
    public final bd4 spec;
    public final MutableValue state;
    public fe velocity;
    public long startTime;
    public long finishedNanos;
    public boolean running;

    public AnimationState(bd4 spec, Object value, fe initialVelocity, int flags) {
        // Bit 4 of flags drops the given velocity so it is derived from the value instead. Both
        // times start at Long.MIN_VALUE, and the state starts not running.
        this(spec, value, (flags & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState(bd4 spec, Object value, fe initialVelocity, long startTime, long finishedNanos, boolean running) {
        this.spec = spec;
        this.state = States.mutable(value);
        fe startVelocity;
        if (initialVelocity != null) {
            // A given velocity goes through Inventory2Kt.copy. Otherwise it is built from the value by spec.a,
            // and d() is then called on it.
            startVelocity = Inventory2Kt.copy(initialVelocity);
        } else {
            startVelocity = (fe) spec.a.invoke(value);
            startVelocity.d();
        }
        this.velocity = startVelocity;
        this.startTime = startTime;
        this.finishedNanos = finishedNanos;
        this.running = running;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final String toString() {
        Object value = this.state.getValue();
        Object velocityValue = this.spec.b.invoke(this.velocity);
        boolean isRunning = this.running;
        long startTime = this.startTime;
        long finishedTime = this.finishedNanos;
        // startTime is printed under the label lastFrameTimeNanos.
        return "AnimationState(value=" + value + ", velocity=" + velocityValue + ", isRunning=" + isRunning + ", lastFrameTimeNanos=" + startTime + ", finishedTimeNanos=" + finishedTime + ")";
    }
}
