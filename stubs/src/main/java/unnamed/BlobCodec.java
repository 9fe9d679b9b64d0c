// Stand-in for the cache of material-icons' Outlined.Edit under the name BlobCodec.editIcon.
package unnamed;

public final class BlobCodec {
    public static ImageVector editIcon;
}
