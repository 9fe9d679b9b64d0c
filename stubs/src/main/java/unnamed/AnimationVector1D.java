// Stand-in for Compose's AnimationVector1D.
package unnamed;

public final class AnimationVector1D {
    public AnimationVector1D(float value) {
    }
}
