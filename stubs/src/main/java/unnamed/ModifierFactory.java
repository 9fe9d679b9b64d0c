// Stand-in for Compose UI's materializeModifier: the modifier as given.
package unnamed;

public final class ModifierFactory {
    public static Modifier wrap(UiComposer composer, Modifier modifier) {
        return modifier;
    }
}
