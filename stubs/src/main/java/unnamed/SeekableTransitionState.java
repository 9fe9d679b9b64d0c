// Stand-in for Compose animation-core's SeekableTransitionState (totalDurationNanos, recalculateTotalDurationNanos, its
// snapshot state observer, currentAnimation, seekToFraction; x restarts it).
package unnamed;

public class SeekableTransitionState {
    public long totalDurationNanos;
    public Object recalculateTotalDurationNanos;
    public SnapshotStateObserver seekableStateObserver;
    public SeekingAnimationState currentAnimation;

    public void x() {
    }

    public void seekToFraction() {
    }
}
