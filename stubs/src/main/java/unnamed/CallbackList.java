// Stand-in for Compose's PointerEvent (changes) under the name CallbackList, which the mouse-wheel scrolling logic
// also uses for its pair of axis velocity trackers (horizontal, vertical), and the holder of the library's one-off notices
// (sink: a shared flow, bp3).
package unnamed;

import java.util.List;

public class CallbackList {
    public List<Object> changes;
    public Object horizontal;
    public Object vertical;
    public final bp3 sink = new bp3();
}
