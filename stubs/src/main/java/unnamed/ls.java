// Stand-in for a Compose animation constant holder under its renamed name ls (B), and Compose's DepthSortedSet node
// comparator (DepthComparator), which R8 put on the same class.
package unnamed;

public final class ls {
    public static Object B;
    public static java.util.Comparator<Object> DepthComparator = java.util.Comparator.comparingInt(Object::hashCode);
}
