// Stand-in for kotlin.collections' plus, toSet and chunked under the holder CollectionsHelper.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CollectionsHelper {
    private static final int BATCH = 100;

    private CollectionsHelper() {
    }

    /** The list with the element added at the end (a null list counts as empty). */
    public static List<Object> plusElement(Object element, Collection<?> list) {
        List<Object> out = list == null ? new ArrayList<>() : new ArrayList<>(list);
        out.add(element);
        return out;
    }

    public static Set<Object> toReadOnlySet(Set<?> set) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(set));
    }

    public static List<List<Object>> batches(Collection<?> items) {
        List<List<Object>> out = new ArrayList<>();
        List<Object> all = new ArrayList<>(items);
        for (int i = 0; i < all.size(); i += BATCH) {
            out.add(new ArrayList<>(all.subList(i, Math.min(all.size(), i + BATCH))));
        }
        return out;
    }
}
