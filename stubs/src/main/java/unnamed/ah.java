// Stand-in for kotlin's array helpers (renamed ah): u0 toList of an IntArray, X contains.
package unnamed;

public final class ah {
    public static java.util.List<Integer> u0(int[] values) {
        return kotlin.collections.ArraysKt.toList(values);
    }

    public static boolean X(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}
