// Stand-in for the cache of material-icons' Outlined.Inventory2 under the name np4.X.
package unnamed;

public final class np4 {
    public static df1 X;
}
