// Stand-in for Compose's SemanticsPropertyReceiver as the selection-handle fragment uses it (receive is set).
package unnamed;

public interface Receiver {
    void receive(Key key, Object value);
}
