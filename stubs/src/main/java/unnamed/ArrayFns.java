// Stand-in for kotlin's ArraysKt (asList, filterNotNull) under the name ArrayFns: handed on to the stdlib.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayFns {
    private ArrayFns() {
    }

    public static List<Object> asList(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List<Object> filterNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
