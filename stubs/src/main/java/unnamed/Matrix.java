// Stand-in for Compose's Matrix as the draw fragments use it (scale about a pivot).
package unnamed;

public class Matrix {
    public void scale(float x, float y, long pivot) {
    }
}
