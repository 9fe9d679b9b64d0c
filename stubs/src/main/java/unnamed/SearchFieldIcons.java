// Stand-in for the cache of material-icons' Outlined.Clear under the name SearchFieldIcons.clearIcon.
package unnamed;

public final class SearchFieldIcons {
    public static ImageVector clearIcon;
}
