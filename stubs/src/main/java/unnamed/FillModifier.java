// Stand-in for Compose foundation's fillMaxWidth / fillMaxSize modifiers (FillElement): nothing the node tree shows.
package unnamed;

public final class FillModifier extends Modifier {
    FillModifier() {
        super(null);
    }
}
