// Stand-in for Compose foundation's RowScopeInstance / ColumnScopeInstance / LazyItemScope (it implements RowScope,
// sk2 and LazyItemScope): the one receiver the material stand-ins hand content lambdas; slot composes an optional
// content lambda in a group of its own, with or without that receiver.
package unnamed;

public final class ScopeReceiver implements RowScope, sk2, LazyItemScope {
    public static final ScopeReceiver INSTANCE = new ScopeReceiver();

    private ScopeReceiver() {
    }

    @SuppressWarnings("unchecked")
    static void slot(int key, Object content, boolean withReceiver, UiComposer composer) {
        composer.startReplaceGroup(key);
        if (content != null && withReceiver) {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(INSTANCE, composer, 0);
        } else if (content != null) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        }
        composer.end(false);
    }
}
