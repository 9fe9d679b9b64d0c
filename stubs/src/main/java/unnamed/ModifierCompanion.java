// Stand-in for Compose UI's Modifier companion (the empty Modifier; also EmptyModifier.INSTANCE).
package unnamed;

public final class ModifierCompanion extends Modifier implements EmptyModifier {
    public static final ModifierCompanion instance = new ModifierCompanion();

    private ModifierCompanion() {
        super(null);
    }
}
