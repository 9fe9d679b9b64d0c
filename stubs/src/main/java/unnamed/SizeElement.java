// Stand-in for AnimatedContent's SizeModifierElement: nothing is measured, so nothing the node tree shows.
package unnamed;

public final class SizeElement<T> extends Modifier {
    public SizeElement(TransitionAnimation animation, MutableValue sizeTransform, ContentScope scope) {
        super(null);
    }
}
