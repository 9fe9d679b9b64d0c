// Stand-in for Compose UI's Color companion under its renamed name xz (b: Black, f: Unspecified), boxed as xz(value).
package unnamed;

public final class xz {
    public static final long b = Colors.black;
    public static final long f = 0x10L;
    public final long a;

    public xz(long value) {
        this.a = value;
    }
}
