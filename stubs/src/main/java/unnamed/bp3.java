// Stand-in for kotlinx.coroutines' MutableSharedFlow under its renamed name bp3 (r: tryEmit), over the real one.
package unnamed;

public final class bp3 {
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> flow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 8,
            kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public boolean r(Object value) {
        return flow.tryEmit(value);
    }
}
