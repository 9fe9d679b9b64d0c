// Stand-in for media3's ColorInfo mapping helpers (renamed zz): g color space, f transfer; -1 when unmapped.
package unnamed;

public final class zz {
    public static int g(int isoColorSpace) {
        return -1;
    }

    public static int f(int isoTransfer) {
        return -1;
    }
}
