// Stand-in for material3's ColorScheme: the colours the screens read, as ARGB.
package unnamed;

public class Palette {
    public final long onSurfaceVariant;

    public Palette(long onSurfaceVariant) {
        this.onSurfaceVariant = onSurfaceVariant;
    }
}
