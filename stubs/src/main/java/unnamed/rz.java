// Stand-in for kotlin's collectionSizeOrDefault under its renamed name rz (g0).
package unnamed;

public final class rz {
    private rz() {
    }

    public static int g0(Iterable<?> items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : fallback;
    }
}
