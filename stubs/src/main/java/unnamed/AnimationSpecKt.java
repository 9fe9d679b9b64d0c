// Stand-in for animation-core's tween (the duration, the defaults mask, the easing), and an unidentified material3
// composable (a; ComposeSwitchLambda 7) R8 put on the same class, which shows nothing.
package unnamed;

public final class AnimationSpecKt {
    public static void a(int changed, int defaults, UiComposer composer, boolean flag) {
    }

    /** Mask bit 2 leaves the delay at its default, 0. */
    public static ProducerKey tween(int durationMillis, int defaults, Easing easing) {
        return new ProducerKey(durationMillis, 0, easing);
    }
}
