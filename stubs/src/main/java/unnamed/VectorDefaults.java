// Stand-in for Compose UI's default path fill type.
package unnamed;

public final class VectorDefaults {
    public static final int defaultFillType = 0;
}
