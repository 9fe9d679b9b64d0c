// Stand-in for material3's Icon: an "icon" node with its content description.
package unnamed;

public final class IconComposables {
    public static void Icon(ImageVector icon, String description, Modifier modifier, long tint,
            UiComposer composer, int changed, int defaults) {
        composer.emit(0x1C0, "icon", Modifier.props(modifier, "description", description), null);
    }
}
