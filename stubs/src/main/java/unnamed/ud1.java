// Stand-in for material3's Icon under its renamed name ud1.a.
package unnamed;

public final class ud1 {
    public static void a(ImageVector icon, String description, UiModifier modifier, long tint,
            UiComposer composer, int changed, int defaults) {
        IconComposables.Icon(icon, description, (Modifier) modifier, tint, composer, changed, defaults);
    }
}
