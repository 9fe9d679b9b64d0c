// Stand-in for Compose's MutableVector.
package unnamed;

public class MutableVector {
    public MutableVector(Object[] content) {
    }
}
