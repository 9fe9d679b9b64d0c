// Stand-in for Compose UI's default path fill type under its renamed name yg4.
package unnamed;

public final class yg4 {
    public static final int a = VectorDefaults.defaultFillType;
}
