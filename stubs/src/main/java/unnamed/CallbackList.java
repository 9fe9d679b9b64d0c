// Stand-in for Compose's PointerEvent (changes) under the name CallbackList, which the mouse-wheel scrolling logic
// also uses for its pair of axis velocity trackers (horizontal, vertical), and the holder of the library's one-off notices
// (sink: a MutableSharedFlow).
package unnamed;

import java.util.List;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class CallbackList {
    public List<Object> changes;
    public Object horizontal;
    public Object vertical;
    public final MutableSharedFlow<Object> sink = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.DROP_OLDEST);
}
