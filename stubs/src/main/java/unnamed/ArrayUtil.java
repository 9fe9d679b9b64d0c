// Stand-in for kotlin's setOf(vararg) (ArraysKt/SetsKt) under the name ArrayUtil.toSet.
package unnamed;

import java.util.Set;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static Set toSet(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
