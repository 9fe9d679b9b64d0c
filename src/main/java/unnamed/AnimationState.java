/*
 * Holds the live state of one animation: the current value in a mutable state cell, a velocity
 * vector, two nanosecond timestamps and a running flag. The short constructor sets both timestamps
 * to Long.MIN_VALUE and running to false, and drops the given velocity when bit 4 of flags is set.
 * With no velocity, the long constructor builds one from the value through the converter. getValue
 * reads through the state cell, and toString turns the velocity back into a value with
 * convertFromVector before printing it.
 */
package unnamed;

public final class AnimationState implements ReadableValue {
    public final TwoWayConverter typeConverter;
    public final MutableValue state;
    public AnimationVector velocity;
    public long lastFrameTimeNanos;
    public long finishedNanos;
    public boolean running;

    public AnimationState(TwoWayConverter typeConverter, Object value, AnimationVector initialVelocity, int flags) {
        // Example: flags = 4 gives 4 & 4 = 4, which is non-zero, so null is passed on and the
        // velocity is built from the value. flags = 0 keeps initialVelocity.
        this(typeConverter, value, (flags & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState(TwoWayConverter typeConverter, Object value, AnimationVector initialVelocity, long lastFrameTimeNanos, long finishedNanos, boolean running) {
        this.typeConverter = typeConverter;
        // The value lives only in this cell, so getValue and toString always see the latest value
        // written to it.
        this.state = States.mutable(value);
        AnimationVector startVelocity;
        if (initialVelocity != null) {
            // A given velocity goes through Inventory2Kt.copy. Otherwise it is built from the value by typeConverter.convertToVector,
            // and reset() is then called on it.
            startVelocity = Inventory2Kt.copy(initialVelocity);
        } else {
            startVelocity = (AnimationVector) typeConverter.convertToVector.invoke(value);
            startVelocity.reset();
        }
        this.velocity = startVelocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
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
        Object velocityValue = this.typeConverter.convertFromVector.invoke(this.velocity);
        return "AnimationState(value=" + value + ", velocity=" + velocityValue + ", isRunning=" + this.running + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedNanos + ")";
    }
}
