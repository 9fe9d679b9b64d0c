// Stand-in for the draw result of Compose's drawWithCache blur under the name BlurDrawOp.
package unnamed;

public final class BlurDrawOp {
    public BlurDrawOp(float radius, Placement placement, BlurSource source) {
    }
}
