// Stand-in for Compose animation's Transition.DeferredAnimation (nothing animates).
package unnamed;

public final class TransitionAnimation {
}
