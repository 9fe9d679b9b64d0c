// Stand-in for material-icons' Delete icon under the name DeleteIcons.delete (built once, by name).
package unnamed;

public final class DeleteIcons {
    private static ImageVector icon;

    public static ImageVector delete() {
        if (icon == null) {
            icon = ImageVectorBuilder.named("Outlined.Delete");
        }
        return icon;
    }
}
