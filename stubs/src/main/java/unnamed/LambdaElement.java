// Stand-in for a Compose modifier element holding a lambda (no job reaches it): nothing the node tree shows.
package unnamed;

public final class LambdaElement extends Modifier {
    public final Callback1 callback;

    public LambdaElement(Callback1 callback) {
        super(null);
        this.callback = callback;
    }
}
