// Stand-in for Compose UI's Modifier under the name LibraryScreens uses; an interface Modifier implements, so every
// Modifier object serves callers of either name.
package unnamed;

public interface UiModifier {
    UiModifier then(UiModifier other);
}
