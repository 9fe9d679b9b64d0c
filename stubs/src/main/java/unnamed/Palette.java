// Stand-in for material3's ColorScheme: the colours the screens read, as ARGB (the baseline light scheme's for those
// not given), and the filled icon button colours material3 caches on the scheme.
package unnamed;

public class Palette {
    public final long primary;
    public final long onPrimary;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long errorContainer;
    public ButtonTints filledIconButtonTints;

    public Palette(long onSurfaceVariant) {
        this(0xFF6750A4L, 0xFFFFFFFFL, 0xFF1D1B20L, onSurfaceVariant, 0xFFF9DEDCL);
    }

    public Palette(long primary, long onPrimary, long onSurface, long onSurfaceVariant, long errorContainer) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.errorContainer = errorContainer;
    }
}
