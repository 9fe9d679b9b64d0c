// Stand-in for the caches of material-icons' Outlined.Search and Outlined.Add under the name CardIcons.
package unnamed;

public final class CardIcons {
    public static ImageVector searchIcon;
    public static ImageVector addIcon;
}
