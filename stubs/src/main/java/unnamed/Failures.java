// Stand-in for the throw R8 left where AnimatedContent's seeking and size-transform paths were removed.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void unsupported() {
        throw new UnsupportedOperationException("AnimatedContent: size transform / seeking");
    }
}
