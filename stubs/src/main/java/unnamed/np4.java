// Stand-in for the cache of material-icons' Outlined.Inventory2 under the name np4.X, and animation-core's
// AnimationVector copy (p; the vector itself here, as nothing animates) R8 put on the same class.
package unnamed;

public final class np4 {
    public static df1 X;

    public static fe p(fe vector) {
        return vector;
    }
}
