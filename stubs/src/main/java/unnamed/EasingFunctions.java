// Stand-in for Compose animation-core's LinearEasing.
package unnamed;

public final class EasingFunctions {
    public static final Easing LinearEasing = new Easing() {
    };
}
