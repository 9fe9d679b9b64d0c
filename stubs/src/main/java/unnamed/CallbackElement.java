// Stand-in for a Compose modifier element holding a callback (no job reaches it): nothing the node tree shows.
package unnamed;

public final class CallbackElement extends Modifier {
    public final ModifierCallback callback;

    public CallbackElement(ModifierCallback callback) {
        super(null);
        this.callback = callback;
    }
}
