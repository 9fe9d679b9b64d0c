// Stand-in for material3's ColorScheme under its renamed name e00 (s: onSurfaceVariant); a thin
// subtype of Palette, which the theme provides.
package unnamed;

public final class e00 extends Palette {
    public final long s = onSurfaceVariant;

    public e00(long onSurfaceVariant) {
        super(onSurfaceVariant);
    }
}
