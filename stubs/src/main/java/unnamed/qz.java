// Stand-in for kotlin's toList (renamed qz.H0) and first (u0).
package unnamed;

public final class qz {
    public static <T> java.util.List<T> H0(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> T u0(java.util.List<T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }
}
