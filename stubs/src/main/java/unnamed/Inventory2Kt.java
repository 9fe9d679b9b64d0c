// Stand-in for the cache of material-icons' Outlined.Inventory2 (inventory2), and animation-core's AnimationVector
// copy (the vector itself here, as nothing animates) R8 put on the same class.
package unnamed;

public final class Inventory2Kt {
    public static VectorIcon inventory2;

    public static AnimationVector copy(AnimationVector vector) {
        return vector;
    }
}
