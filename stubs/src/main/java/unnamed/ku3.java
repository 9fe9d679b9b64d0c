// Stand-in for Compose's DepthSortedSet tree set (renamed ku3).
package unnamed;

public class ku3 extends java.util.TreeSet<Object> {
    public ku3(Object comparator) {
        super((java.util.Comparator<Object>) comparator);
    }
}
