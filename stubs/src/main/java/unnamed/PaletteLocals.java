// Stand-in for material3's LocalColorScheme (a light scheme unless a theme provides one) and ColorScheme.fromToken
// (a colour-scheme role's colour; the roles are SharedTokens' names).
package unnamed;

public final class PaletteLocals {
    public static final Local LOCAL = new Local(() -> new Palette(0xFF49454FL));

    public static long fromToken(Palette palette, String role) {
        switch (role) {
            case "primary":
                return palette.primary;
            case "onPrimary":
                return palette.onPrimary;
            case "onSurface":
                return palette.onSurface;
            default:
                return palette.onSurfaceVariant;
        }
    }
}
