// Stand-in for Compose foundation's RoundedCornerShape; nothing is drawn.
package unnamed;

public final class RoundedShape {
    public final float radius;

    RoundedShape(float radius) {
        this.radius = radius;
    }
}
