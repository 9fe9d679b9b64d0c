// Stand-in for Compose's SemanticsPropertyReceiver under the name SemanticsReceiver.
package unnamed;

public interface SemanticsReceiver {
    void set(SemanticsKey key, Object value);
}
