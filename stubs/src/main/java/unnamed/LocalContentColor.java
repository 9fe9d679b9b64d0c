// Stand-in for material's LocalTextStyle under the name ListScreenContent uses.
package unnamed;

public final class LocalContentColor {
    public static final Local key = new Local(() -> new ColorHolder(null));
}
