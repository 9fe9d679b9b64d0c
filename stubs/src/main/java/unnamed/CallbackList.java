// Stand-in for Compose's PointerEvent (changes) under the name CallbackList, which the mouse-wheel scrolling logic
// also uses for its pair of axis velocity trackers (horizontal, vertical).
package unnamed;

import java.util.List;

public class CallbackList {
    public List<Object> changes;
    public Object horizontal;
    public Object vertical;
}
