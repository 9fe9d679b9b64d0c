// Stand-in for a Compose animation constant holder under its renamed name ls (B).
package unnamed;

public final class ls {
    public static Object B;
    /** Compose's DepthSortedSet node comparator (r). */
    public static Object r = java.util.Comparator.comparingInt(Object::hashCode);
}
