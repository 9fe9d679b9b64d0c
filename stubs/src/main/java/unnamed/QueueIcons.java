// Stand-in for material-icons' QueueMusic icon under the name QueueIcons.queue (built once, by name).
package unnamed;

public final class QueueIcons {
    private static ImageVector icon;

    public static ImageVector queue() {
        if (icon == null) {
            icon = ImageVectorBuilder.named("AutoMirrored.Filled.QueueMusic");
        }
        return icon;
    }
}
