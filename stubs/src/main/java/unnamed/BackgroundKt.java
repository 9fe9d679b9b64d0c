// Stand-in for Compose foundation's background modifier (nothing is drawn).
package unnamed;

public final class BackgroundKt {
    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return modifier;
    }
}
