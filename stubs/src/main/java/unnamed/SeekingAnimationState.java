// Stand-in for Compose animation-core's SeekingAnimationState (a start, durationNanos, animationSpec,
// animationSpecDuration, the start vector).
package unnamed;

public final class SeekingAnimationState {
    public long a;
    public long durationNanos;
    public Object animationSpec;
    public long animationSpecDuration;
    public AnimationVector start;
}
