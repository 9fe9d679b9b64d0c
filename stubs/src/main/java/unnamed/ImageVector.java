// Stand-in for Compose UI's ImageVector (also named VectorIcon; the builder makes VectorIcon objects so either
// name serves): the icon's name and the path nodes it was built from; nothing is drawn.
package unnamed;

import java.util.List;

public class ImageVector {
    public final String name;
    public final List<List<?>> paths;

    ImageVector(String name, List<List<?>> paths) {
        this.name = name;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return name;
    }
}
