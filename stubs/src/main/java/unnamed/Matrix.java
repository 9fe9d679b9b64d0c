// Stand-in for Compose's Matrix as the draw fragments use it (scale about a pivot); the name also stands for a value
// holder (Ref.ObjectRef: value) in ChainedFunction and for an unidentified helper PlaybackComponents makes from the
// service.
package unnamed;

public class Matrix {
    public Object value;

    public Matrix(Object owner) {
    }

    public void scale(float x, float y, long pivot) {
    }
}
