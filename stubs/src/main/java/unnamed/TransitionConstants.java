// Stand-in for Compose animation-core's SeekableTransitionStateTotalDurationChanged (the observer's change callback) and
// Compose's DepthSortedSet node comparator (DepthComparator), which R8 put on the same class.
package unnamed;

public final class TransitionConstants {
    public static Object SeekableTransitionStateTotalDurationChanged;
    public static java.util.Comparator<Object> DepthComparator = java.util.Comparator.comparingInt(Object::hashCode);
}
