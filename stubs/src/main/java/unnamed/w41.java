// Stand-in for media3's MediaSourceEventListener.EventDispatcher under the renamed name w41: k is the window index, l the period id.
package unnamed;

public class w41 {
    public int k;
    public yc2 l;
}
