// Stand-in for Compose UI's ModifierNodeElement: a modifier that creates and updates its node (nothing runs them here).
package unnamed;

public abstract class NodeElement extends Modifier {
    protected NodeElement() {
        super(null);
    }

    public abstract ElementNode create();

    public abstract void update(ElementNode node);
}
