// Stand-in for the runtime's collectAsState under the name StateFlows (the real runtime does the work), and the cache
// of material-icons' AutoMirrored.Outlined.VolumeDown (volumeDownIcon) R8 put on the same class.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlows {
    public static VectorIcon volumeDownIcon;

    private StateFlows() {
    }

    /** flow.collectAsState(): the value of a StateFlow (or FlowState), kept current while this call stays in the composition. */
    public static MutableValue collect(Object flow, UiComposer composer) {
        StateFlow<?> stateFlow = flow instanceof FlowState ? ((FlowState) flow).real : (StateFlow<?>) flow;
        MutableValue value = MutableValue.wrap(SnapshotStateKt.collectAsState(stateFlow, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0));
        composer.sync();
        return value;
    }

    /** flow.collectAsState(initial). */
    public static MutableValue collectWithInitial(Flow<?> flow, Object initial, UiComposer composer, int changed, int defaults) {
        MutableValue value = MutableValue.wrap(
                SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0));
        composer.sync();
        return value;
    }
}
