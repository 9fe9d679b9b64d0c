// Stand-in for Compose runtime's SlotTable (renamed SparseCollection: groups, version, writer flag), its group
// (CollectionEntry), throwConcurrentModificationException (ModificationGuard) and kotlin's KMappedMarker.
package unnamed;

import java.util.ConcurrentModificationException;

final class SparseCollection {
    int[] groups;
    int modCount;
    boolean writing;
}

final class CollectionEntry {
    CollectionEntry(SparseCollection table, int group, int version) {
    }
}

final class ModificationGuard {
    static void fail() {
        throw new ConcurrentModificationException();
    }
}

interface KMappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
