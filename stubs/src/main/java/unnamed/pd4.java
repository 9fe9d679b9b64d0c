// Stand-in for material3's Typography under its renamed name pd4 (l: bodySmall); a thin subtype of
// TypeScale, which the theme provides.
package unnamed;

public final class pd4 extends TypeScale {
    public final p74 l = (p74) bodySmall;
}
