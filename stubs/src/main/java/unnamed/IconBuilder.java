// Stand-in for Compose UI's ImageVector.Builder under the name LibraryScreens uses; a thin subtype of
// ImageVectorBuilder.
package unnamed;

public final class IconBuilder extends ImageVectorBuilder {
    public IconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tint, int blendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }
}
