// Stand-in for a packed Compose value class (an Offset as two floats in a long; no job reaches it).
package unnamed;

public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }
}
