// Stand-in for Compose animation's AnimatedContentTransitionScopeImpl (the transition and the content alignment).
package unnamed;

public final class ContentScope {
    public final TransitionState transition;
    public BoxAlign contentAlignment;

    public ContentScope(TransitionState transition, BoxAlign contentAlignment) {
        this.transition = transition;
        this.contentAlignment = contentAlignment;
    }
}
