// Stand-in for Compose's MutableState: backed by the real runtime's snapshot state, so a write
// recomposes the scopes that read it; a thin subtype of ObservableValue.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class MutableValue extends ObservableValue {
    public MutableValue(Object initial) {
        super(SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy()));
    }

    private MutableValue(androidx.compose.runtime.State<?> state, boolean wrapped) {
        super(state);
    }

    /** A state the real runtime made (collectAsState gives a mutable one). */
    static MutableValue wrap(androidx.compose.runtime.State<?> state) {
        return new MutableValue(state, true);
    }

    @Override
    public Object getValue() {
        return super.getValue();
    }

    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        ((androidx.compose.runtime.MutableState<Object>) state).setValue(value);
    }
}
