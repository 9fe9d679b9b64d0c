// Stand-in for the cache of material-icons' Filled.SkipPrevious (skipPreviousIcon).
package unnamed;

public final class SkipPreviousKt {
    public static ImageVector skipPreviousIcon;
}
