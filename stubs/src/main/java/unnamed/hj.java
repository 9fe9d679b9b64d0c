// Stand-in for Compose foundation's background modifier under its renamed name hj.g (nothing is drawn).
package unnamed;

public final class hj {
    public static UiModifier g(UiModifier modifier, long color, Object shape) {
        return modifier;
    }
}
