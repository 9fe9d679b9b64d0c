// Stand-in for R8-merged library composable singletons (kinds 16-19) that LibraryScreens keeps in static fields
// nobody reads: an empty content block.
package unnamed;

public class StaticLambdas implements Callback2 {
    public final byte kind;

    public StaticLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
