// Stand-in for Compose UI's ImageVector.Builder under its renamed name cf1 (a: addPath, b: build).
package unnamed;

import java.util.List;

public final class cf1 extends ImageVectorBuilder {
    public cf1(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tint, int blendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }

    public static void a(ImageVectorBuilder builder, List<?> nodes, SolidFill fill) {
        addPath(builder, nodes, fill);
    }

    public df1 b() {
        return build();
    }
}
