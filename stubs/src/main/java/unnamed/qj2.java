// Stand-in for Compose's MutableVector (renamed qj2).
package unnamed;

public class qj2 {
    public qj2(Object[] content) {
    }
}
