package unnamed;

public final class AnimationState implements ReadableValue {
    public final TwoWayConverter spec;
    public final MutableValue state;
    public AnimationVector velocity;
    public long startTime;
    public long finishedNanos;
    public boolean running;

    public AnimationState(TwoWayConverter spec, Object value, AnimationVector initialVelocity, int flags) {
        // Bit 4 of flags drops the given velocity so it is derived from the value instead. Both
        // times start at Long.MIN_VALUE, and the state starts not running.
        this(spec, value, (flags & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState(TwoWayConverter spec, Object value, AnimationVector initialVelocity, long startTime, long finishedNanos, boolean running) {
        this.spec = spec;
        this.state = States.mutable(value);
        AnimationVector startVelocity;
        if (initialVelocity != null) {
            // A given velocity goes through Inventory2Kt.copy. Otherwise it is built from the value by spec.convertToVector,
            // and reset() is then called on it.
            startVelocity = Inventory2Kt.copy(initialVelocity);
        } else {
            startVelocity = (AnimationVector) spec.convertToVector.invoke(value);
            startVelocity.reset();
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
        Object velocityValue = this.spec.convertFromVector.invoke(this.velocity);
        // startTime is printed under the label lastFrameTimeNanos.
        return "AnimationState(value=" + value + ", velocity=" + velocityValue + ", isRunning=" + this.running + ", lastFrameTimeNanos=" + this.startTime + ", finishedTimeNanos=" + this.finishedNanos + ")";
    }
}
