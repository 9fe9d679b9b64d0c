// Stand-in for the runtime's rememberComposableLambda: the block as a composable lambda of its own restart group,
// remembered at the call site; a new block object replaces the old one and recomposes where the lambda ran.
package unnamed;

public final class ComposableFactory {
    private ComposableFactory() {
    }

    public static ComposableBlock create(int key, Object block, UiComposer composer) {
        composer.startReplaceGroup(key);
        Object current = composer.rememberedValue();
        ComposableBlock lambda;
        if (current == ComposerConstants.EMPTY) {
            lambda = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableBlock) current;
            lambda.update(block);
        }
        composer.end(false);
        return lambda;
    }
}
