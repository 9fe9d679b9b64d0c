// Stand-in for Compose foundation's RoundedCornerShape(dp) and CircleShape; nothing is drawn.
package unnamed;

public final class Shapes {
    public static final RoundedShape CIRCLE = new RoundedShape(-1f);

    private Shapes() {
    }

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
