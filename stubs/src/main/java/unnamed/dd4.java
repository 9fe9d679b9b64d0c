// Stand-in for an unidentified material3 composable under its renamed name dd4.a (ComposeSwitchLambda
// 7); it shows nothing. Also animation-core's tween (a0: duration, the defaults mask, easing) R8 put on the same class.
package unnamed;

public final class dd4 {
    public static void a(int changed, int defaults, UiComposer composer, boolean flag) {
    }

    /** Mask bit 2 leaves the delay at its default, 0. */
    public static ProducerKey a0(int durationMillis, int defaults, fr0 easing) {
        return new ProducerKey(durationMillis, 0, easing);
    }
}
