// Stand-in for Compose's DensityImpl (density and font scale; no job reaches it).
package unnamed;

public final class FixedDensity extends ScreenDensity {
    public final float density;
    public final float fontScale;

    public FixedDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
