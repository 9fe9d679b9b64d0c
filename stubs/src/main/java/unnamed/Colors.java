// Stand-in for Compose UI's Color constants (also named xz), as ARGB.
package unnamed;

public final class Colors {
    public static final long black = 0xFF000000L;
}
