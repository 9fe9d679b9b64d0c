// Stand-in for the type of Compose's Composer.Empty under the name LibraryScreens uses (ComposerConstants.EMPTY).
package unnamed;

public final class EmptyMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
