// Stand-in for the Compose runtime's ComposableLambda (also named ComposableLambda): runs its block
// in a restart group of its own key, so the block recomposes by itself when state it read changes. It takes the
// block's own arguments (none, a receiver, or a receiver and one value) before the composer and the changed flags.
package unnamed;

public class ComposableBlock implements BinaryFunction, kotlin.jvm.functions.Function3<Object, Object, Object, Object>, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;
    /** Where the block last ran; a new block recomposes it (ComposableLambdaImpl.update). */
    private androidx.compose.runtime.RecomposeScope scope;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** The block of this call site's latest composition. */
    final void update(Object next) {
        if (next != block) {
            block = next;
            if (scope != null) {
                scope.invalidate();
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return run(new Object[] {composer, changed});
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        return run(new Object[] {receiver, composer, changed});
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object composer, Object changed) {
        return run(new Object[] {receiver, value, composer, changed});
    }

    /** args ends with the composer and the changed flags, after the block's own arguments. */
    @SuppressWarnings("unchecked")
    private Object run(Object[] args) {
        int last = args.length - 1;
        UiComposer composer = ((UiComposer) args[last - 1]).startRestartGroup(key);
        scope = composer.real.getRecomposeScope();
        int changed = (Integer) args[last];
        args[last] = changed | (composer.changed(this) ? 2 : 4);
        Object result = args.length == 2
                ? ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(args[0], args[1])
                : args.length == 3
                ? ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(args[0], args[1], args[2])
                : ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block).invoke(args[0], args[1], args[2], args[3]);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            Object[] again = args.clone();
            scope.updateBlock = (next, flags) -> {
                again[last - 1] = next;
                again[last] = changed | 1;
                return run(again);
            };
        }
        return result;
    }
}
