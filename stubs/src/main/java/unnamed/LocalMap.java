// Stand-in for the Compose runtime's CompositionLocalMap as a layout node is given it.
package unnamed;

public class LocalMap {
    public final Object locals;

    LocalMap(Object locals) {
        this.locals = locals;
    }
}
