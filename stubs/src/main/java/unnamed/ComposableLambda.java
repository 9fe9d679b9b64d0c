// Stand-in for the Compose runtime's ComposableLambda under the name MainActivity uses; the same as
// ComposableBlock.
package unnamed;

public final class ComposableLambda extends ComposableBlock {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
