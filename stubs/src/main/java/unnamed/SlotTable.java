// Stand-in for Compose runtime's SlotTable (groups, version, writer flag), its group (SlotTableGroup),
// throwConcurrentModificationException (ModificationGuard) and kotlin's KMappedMarker.
package unnamed;

import java.util.ConcurrentModificationException;

final class SlotTable {
    int[] groups;
    int version;
    boolean writer;
}

final class SlotTableGroup {
    SlotTableGroup(SlotTable table, int group, int version) {
    }
}

final class ModificationGuard {
    static void fail() {
        throw new ConcurrentModificationException();
    }
}

interface KMappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
