// Stand-in for Compose UI's IntOffset under its renamed name ab4 (b: Zero), boxed.
package unnamed;

public final class ab4 {
    public static final long b = 0L;
    public final long a;

    public ab4(long packed) {
        this.a = packed;
    }
}
