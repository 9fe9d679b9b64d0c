// Stand-in for Compose UI's LocalContext; ComposeView provides its Context to the content.
package unnamed;

public final class AndroidLocals {
    public static final Local CONTEXT = new Local(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private AndroidLocals() {
    }
}
