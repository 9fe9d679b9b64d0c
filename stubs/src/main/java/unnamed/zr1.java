// Stand-in for an element type of Compose's MutableVector (renamed zr1).
package unnamed;

public class zr1 {
}
