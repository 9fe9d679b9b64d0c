// Stand-in for Compose UI's empty Modifier (the companion) under the name LibraryScreens uses; the same object as
// ModifierCompanion.instance.
package unnamed;

public interface EmptyModifier extends UiModifier {
    EmptyModifier INSTANCE = ModifierCompanion.instance;
}
