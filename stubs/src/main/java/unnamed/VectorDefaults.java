// Stand-in for Compose UI's default path fill type (also named yg4).
package unnamed;

public final class VectorDefaults {
    public static final int defaultFillType = 0;
}
