// Stand-in for Compose animation-core's TwoWayConverter, with AnimationVector, AnimationSpec, VectorizedAnimationSpec
// and VectorizedTweenSpec.
package unnamed;

public final class TwoWayConverter {
    public final Callback1 convertToVector;
    public final Callback1 convertFromVector;

    public TwoWayConverter(Callback1 convertToVector, Callback1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}

abstract class AnimationVector {
    abstract void reset();

    abstract float get(int index);
}

interface AnimationSpec {
    VectorizedAnimationSpec vectorize(TwoWayConverter converter);
}

interface VectorizedAnimationSpec {
}

final class VectorizedTweenSpec implements VectorizedAnimationSpec {
    /**
     * Arguments are ignored; Compose's VectorizedTweenSpec animates over duration, delay and
     * easing.
     */
    VectorizedTweenSpec(int durationMillis, int delayMillis, Easing easing) {
    }
}
