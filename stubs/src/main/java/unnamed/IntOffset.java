// Stand-in for Compose UI's IntOffset (Zero), boxed.
package unnamed;

public final class IntOffset {
    public static final long Zero = 0L;
    public final long packedValue;

    public IntOffset(long packed) {
        this.packedValue = packed;
    }
}
