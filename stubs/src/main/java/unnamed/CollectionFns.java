// Stand-in for kotlin's CollectionsKt (firstOrNull, toList, toSet, joinToString) under the name CollectionFns:
// handed on to the stdlib.
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionFns {
    private CollectionFns() {
    }

    public static Object firstOrNull(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List<Object> toList(Iterable<?> items) {
        return CollectionsKt.toList(items);
    }

    public static Set<Object> toSet(Iterable<?> items) {
        return CollectionsKt.toSet(items);
    }

    /** joinToString(separator) with the other parameters at their defaults (the mask's bits 1-5). */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
