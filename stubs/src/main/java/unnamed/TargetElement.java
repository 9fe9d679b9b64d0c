// Stand-in for a Compose modifier element holding a target (no job reaches it): nothing the node tree shows.
package unnamed;

public final class TargetElement extends Modifier {
    public final ElementTarget target;

    public TargetElement(ElementTarget target) {
        super(null);
        this.target = target;
    }
}
