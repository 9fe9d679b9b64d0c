// Stand-in for the CompositionLocalMap a layout node is given (ListScreenContent calls it Density); a thin subtype
// of LocalMap.
package unnamed;

public final class Density extends LocalMap {
    Density(Object locals) {
        super(locals);
    }
}
