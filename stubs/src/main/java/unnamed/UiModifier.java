// Stand-in for Compose UI's Modifier under the name LibraryScreens uses; an interface Modifier implements (as wf2), so
// every Modifier object serves callers of either name.
package unnamed;

public interface UiModifier extends wf2 {
    UiModifier then(UiModifier other);
}
