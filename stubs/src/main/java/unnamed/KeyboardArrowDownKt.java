// Stand-in for the cache of material-icons' Outlined.KeyboardArrowDown (arrowDownIcon).
package unnamed;

public final class KeyboardArrowDownKt {
    public static ImageVector arrowDownIcon;
}
