// Stand-in for Compose UI's ImageVector.Builder: records the paths added to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ImageVectorBuilder {
    private final String name;
    private final List<List<?>> paths = new ArrayList<>();

    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    /** An icon known by its name alone (no path data is needed when nothing is drawn). */
    static ImageVector named(String name) {
        return new ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
    }

    public static void addPath(ImageVectorBuilder builder, List<?> nodes, SolidFill fill) {
        builder.paths.add(nodes);
    }

    public final VectorIcon build() {
        return new VectorIcon(name, paths);
    }
}
