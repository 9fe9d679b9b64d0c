// Stand-in for Composer.Empty: what rememberedValue returns for a slot that holds nothing yet.
package unnamed;

public final class ComposerConstants {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
