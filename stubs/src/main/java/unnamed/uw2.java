// Stand-in for Compose UI's PathNode.Close under its renamed name uw2.c.
package unnamed;

public final class uw2 {
    public static final CloseNode c = CloseNode.instance;
}
