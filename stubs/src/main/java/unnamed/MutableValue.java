// Stand-in for Compose's MutableState: backed by the real runtime's snapshot state, so a write
// recomposes the scopes that read it.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class MutableValue implements ReadableValue {
    private final androidx.compose.runtime.MutableState<Object> state;

    public MutableValue(Object initial) {
        this.state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
