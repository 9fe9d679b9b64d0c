// Stand-in for Compose foundation's LazyListScope and LazyGridScope: the content lambda of a lazy list or grid calls
// item / items on it; then every item composes (nothing is measured), each in a group keyed by its key (else its
// index), with the ScopeReceiver as its LazyItemScope.
//   item(key, contentType, content): content is a composable (LazyItemScope, composer, changed) -> Unit.
//   items(count, key, contentType, itemContent): key (nullable) maps an index to the item's key; itemContent is a
//   composable (LazyItemScope, index, composer, changed) -> Unit.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyScope {
    private record Interval(int count, Object key, Object content, boolean single) {
    }

    private final List<Interval> intervals = new ArrayList<>();

    public void item(Object key, Object contentType, Object content) {
        intervals.add(new Interval(1, key, content, true));
    }

    public void items(int count, Callback1 key, Callback1 contentType, Object itemContent) {
        intervals.add(new Interval(count, key, itemContent, false));
    }

    @SuppressWarnings("unchecked")
    void compose(UiComposer composer) {
        int index = 0;
        for (Interval interval : intervals) {
            for (int i = 0; i < interval.count; i++, index++) {
                Object key = interval.single ? interval.key : interval.key == null ? null : ((Callback1) interval.key).invoke(i);
                composer.startKeyedGroup(0x1A7, 0, key == null ? index : key, null);
                if (interval.single) {
                    ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) interval.content)
                            .invoke(ScopeReceiver.INSTANCE, composer, 0);
                } else {
                    ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) interval.content)
                            .invoke(ScopeReceiver.INSTANCE, i, composer, 0);
                }
                composer.end(false);
            }
        }
    }

    /** A lazy list or grid: a layout node holding every item the content lambda gives. */
    static void layout(int key, UiModifier modifier, Callback1 content, UiComposer composer) {
        LazyScope scope = new LazyScope();
        content.invoke(scope);
        Modifier.layout(composer, key, (Modifier) modifier, () -> scope.compose(composer));
    }
}
