// Stand-in for the cache of material-icons' Outlined.KeyboardArrowDown under the name AudioScreenUtils.arrowDownIcon.
package unnamed;

public final class AudioScreenUtils {
    public static ImageVector arrowDownIcon;
}
