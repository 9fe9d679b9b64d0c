// Stand-in for material3's LocalColorScheme (a light scheme unless a theme provides one).
package unnamed;

public final class PaletteLocals {
    public static final Local LOCAL = new Local(() -> new e00(0xFF49454FL));
}
