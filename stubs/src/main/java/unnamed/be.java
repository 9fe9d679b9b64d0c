// Stand-in for Compose's AnimationVector1D under its renamed name be.
package unnamed;

public final class be {
    public be(float value) {
    }
}
