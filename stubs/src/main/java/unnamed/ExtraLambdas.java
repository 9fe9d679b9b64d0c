// Stand-in for an R8-merged library composable singleton (kind 29) that LibraryScreens keeps in a static field
// nobody reads: an empty content block.
package unnamed;

public final class ExtraLambdas implements Callback2 {
    public final byte kind;

    public ExtraLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
