// Stand-in for Compose runtime's SnapshotStateObserver (observeReads).
package unnamed;

public interface SnapshotStateObserver {
    void observeReads(SeekableTransitionState scope, Object onValueChangedForScope, Object block);
}
