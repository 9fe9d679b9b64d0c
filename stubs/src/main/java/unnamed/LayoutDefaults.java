// Stand-in for Compose foundation's Arrangement.Start.
package unnamed;

public final class LayoutDefaults {
    public static final Object defaultLayout = Arrangements.START;
}
