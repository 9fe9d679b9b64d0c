// Stand-in for Compose foundation's background modifier under its renamed name hj.g (nothing is drawn).
package unnamed;

public final class hj {
    public static wf2 g(wf2 modifier, long color, Object shape) {
        return modifier;
    }
}
