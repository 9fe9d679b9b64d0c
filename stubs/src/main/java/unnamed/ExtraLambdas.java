// Stand-in for an R8-merged library composable singleton (kind 29) that LibraryScreens keeps in a static field
// nobody reads: an empty content block, as StaticLambdas.
package unnamed;

public final class ExtraLambdas extends StaticLambdas {
    public ExtraLambdas(byte kind) {
        super(kind);
    }
}
