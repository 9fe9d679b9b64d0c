// Stand-in for Compose UI's Color companion under its renamed name xz (b: Black).
package unnamed;

public final class xz {
    public static final long b = Colors.black;
}
