// Stand-in for kotlin/kotlinx helpers under its renamed name d42 (G: kotlinx.coroutines' launch with its defaults mask, K: roundToLong, J: roundToInt).
package unnamed;

public final class d42 {
    /** scope.launch(context, start, block); the mask's bits 0 and 1 leave context and start at their defaults. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Job G(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2<?, ?, ?> block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (defaults & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) block);
    }

    public static long K(double value) {
        return Math.round(value);
    }

    public static int J(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
