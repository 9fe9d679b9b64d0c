// Stand-in for Compose UI's Modifier under its renamed name wf2 (b: the empty Modifier, c: then);
// an interface that Modifier implements, so every Modifier object serves callers of either name.
package unnamed;

public interface wf2 {
    wf2 b = ModifierCompanion.instance;

    wf2 c(wf2 other);
}
