// Stand-in for Compose animation-core's LinearEasing (renamed gr0.c).
package unnamed;

public final class gr0 {
    public static final fr0 c = new fr0() {
    };
}
