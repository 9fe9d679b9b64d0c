// Stand-in for Compose UI's Modifier companion (the empty Modifier; also wf2.b).
package unnamed;

public final class ModifierCompanion extends Modifier {
    public static final ModifierCompanion instance = new ModifierCompanion();

    private ModifierCompanion() {
        super(null);
    }
}
