// Stand-in for Compose UI's ImageVector under the name LibraryScreens uses; a subtype of ImageVector whose objects
// the builders make, so either name serves.
package unnamed;

import java.util.List;

public class VectorIcon extends ImageVector {
    VectorIcon(String name, List<List<?>> paths) {
        super(name, paths);
    }
}
