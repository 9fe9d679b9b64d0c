// Stand-in for AnimatedContent's default size transform as R8 left it: it gives null (no size animation).
package unnamed;

public final class DefaultTransforms {
    public static final Callback1 DEFAULT = scope -> null;

    private DefaultTransforms() {
    }
}
