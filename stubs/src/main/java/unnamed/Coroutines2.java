// Stand-in for the cache of material-icons' Filled.SkipPrevious under the name Coroutines2.skipPreviousIcon.
package unnamed;

public final class Coroutines2 {
    public static ImageVector skipPreviousIcon;
}
