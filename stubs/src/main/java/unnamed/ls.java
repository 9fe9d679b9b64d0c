// Stand-in for Compose animation-core's SeekableTransitionStateTotalDurationChanged (the observer's change callback) and
// Compose's DepthSortedSet node comparator (DepthComparator), which R8 put on one class renamed ls.
package unnamed;

public final class ls {
    public static Object SeekableTransitionStateTotalDurationChanged;
    public static java.util.Comparator<Object> DepthComparator = java.util.Comparator.comparingInt(Object::hashCode);
}
