// Stand-in for Compose UI's ImageVector under the name LibraryScreens uses; the builders make df1 objects, a thin
// subtype, so either name serves.
package unnamed;

import java.util.List;

public class VectorIcon extends ImageVector {
    VectorIcon(String name, List<List<?>> paths) {
        super(name, paths);
    }
}
