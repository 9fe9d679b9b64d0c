/*
 * Value-type animation spec built from two ints and an Easing. vectorize ignores the converter and
 * builds a VectorizedTweenSpec from the same three fields. equals compares all three, and hashCode
 * mixes all three, so equal keys hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProducerKey implements AnimationSpec {
    public final int width;
    public final int height;
    public final Easing format;

    @Override
    public final VectorizedAnimationSpec vectorize(TwoWayConverter input) {
        return new VectorizedTweenSpec(this.width, this.height, this.format);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ProducerKey) {
            ProducerKey key = (ProducerKey) other;
            if (key.width == this.width && key.height == this.height && Intrinsics.areEqual(key.format, this.format)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public ProducerKey(int width, int height, Easing format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    @Override
    public final int hashCode() {
        int seed = this.width * 31;
        // Example: width 2, height 3 and a format hash of 10 give (10 + 62) * 31 + 3 = 2235.
        return (this.format.hashCode() + seed) * 31 + this.height;
    }
}
