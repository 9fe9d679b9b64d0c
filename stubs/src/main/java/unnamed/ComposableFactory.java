// Stand-in for the runtime's rememberComposableLambda: the block as a composable lambda of its own restart group.
package unnamed;

public final class ComposableFactory {
    private ComposableFactory() {
    }

    public static ComposableBlock create(int key, Object block, UiComposer composer) {
        return new ComposableBlock(key, true, block);
    }
}
