// Stand-in for Composer.Empty (also named EmptyMarker): what rememberedValue returns for a slot that holds nothing
// yet; UiComposer.rememberedValue hands this object out for the real runtime's Empty.
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerConstants() {
    }
}
