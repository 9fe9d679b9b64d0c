// Stand-in for media3's EventDispatcher.HandlerAndListener (renamed ListenerEntry).
package unnamed;

public final class ListenerEntry {
    public final Object listener;
    public boolean released;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
