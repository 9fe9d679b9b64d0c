// Stand-in for Compose animation-core's TwoWayConverter (renamed bd4: a = convertToVector, b = convertFromVector),
// with AnimationVector (fe: d = reset), AnimationSpec (pq0: a = vectorize), VectorizedAnimationSpec (eh4)
// and VectorizedTweenSpec (oq2).
package unnamed;

public final class bd4 {
    public final Callback1 a;
    public final Callback1 b;

    public bd4(Callback1 a, Callback1 b) {
        this.a = a;
        this.b = b;
    }
}

abstract class fe {
    abstract void d();
}

interface pq0 {
    eh4 a(bd4 converter);
}

interface eh4 {
}

final class oq2 implements eh4 {
    oq2(int durationMillis, int delayMillis, fr0 easing) {
    }
}
