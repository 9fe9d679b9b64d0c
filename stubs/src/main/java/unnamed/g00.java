// Stand-in for material3's LocalColorScheme under its renamed name g00.a.
package unnamed;

public final class g00 {
    public static final Local a = PaletteLocals.LOCAL;
}
