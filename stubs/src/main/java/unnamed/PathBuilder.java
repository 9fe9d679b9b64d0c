// Stand-in for Compose UI's PathBuilder under the name LibraryScreens uses; a thin subtype of VectorPathBuilder.
package unnamed;

public final class PathBuilder extends VectorPathBuilder {
    public PathBuilder(byte kind) {
        super(kind);
    }
}
