// Stand-in for Compose animation's Transition as AnimatedContent reads it: the target state (snapshot state), the
// current state and the seeking target. Nothing animates, so the current state is always the target and the seeking
// target stays null; animateTo sets the target.
package unnamed;

public class TransitionState {
    private final MutableValue targetState;
    public final ObservableValue target;
    public final StateHolder current;
    public final ObservableValue seekingTarget = new MutableValue(null);

    public TransitionState(Object initial) {
        targetState = new MutableValue(initial);
        target = targetState;
        current = targetState::getValue;
    }

    public void animateTo(Object state) {
        targetState.setValue(state);
    }

    public Segment segment() {
        return new Segment(current.get(), target.getValue());
    }
}
