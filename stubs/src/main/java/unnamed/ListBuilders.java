// Stand-in for kotlin's createListBuilder / build under the name ListBuilders (the list is a BuildableList).
package unnamed;

import java.util.List;

public final class ListBuilders {
    private ListBuilders() {
    }

    public static BuildableList create() {
        return new BuildableList();
    }

    public static List<Object> build(BuildableList list) {
        return list;
    }
}
