// Stand-in for Compose's State under the name LibraryScreens uses: a real runtime state whose reads in a composition
// are tracked. Two wrappers of one state are equal, so a composer's changed() sees no change.
package unnamed;

import androidx.compose.runtime.State;

public class ObservableValue implements ReadableValue {
    final State<Object> state;

    @SuppressWarnings("unchecked")
    ObservableValue(State<?> state) {
        this.state = (State<Object>) state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObservableValue && ((ObservableValue) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }
}
