// Stand-in for a material3 bar's dimensions under their renamed name q80 (f height, g vertical
// padding, in dp).
package unnamed;

public final class q80 {
    public static final float f = 4f;
    public static final float g = 8f;
}
