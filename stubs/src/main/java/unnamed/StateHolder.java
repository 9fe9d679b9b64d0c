// Stand-in for the current-state holder of Compose animation's Transition (MutableTransitionState.currentState).
package unnamed;

public interface StateHolder {
    Object get();
}
