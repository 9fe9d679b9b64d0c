// Stand-in for kotlinx.coroutines' StateFlow under the name LibraryScreens uses (getValue, and a Flow to collect): a
// view of a real StateFlow (of() makes one).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowState implements Flow<Object> {
    final StateFlow<?> real;

    private FlowState(StateFlow<?> real) {
        this.real = real;
    }

    public static FlowState of(StateFlow<?> flow) {
        return new FlowState(flow);
    }

    public Object getValue() {
        return real.getValue();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return ((Flow) real).collect(collector, continuation);
    }
}
