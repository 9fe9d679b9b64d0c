// Stand-in for the CompositionLocalMap a layout node is given (ListScreenContent calls it Density).
package unnamed;

public final class Density {
    public final Object locals;

    Density(Object locals) {
        this.locals = locals;
    }
}
