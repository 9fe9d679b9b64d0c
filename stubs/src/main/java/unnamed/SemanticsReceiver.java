// Stand-in for Compose's SemanticsPropertyReceiver under the name SemanticsReceiver.
package unnamed;

public interface SemanticsReceiver extends ul3 {
    void set(SemanticsKey key, Object value);

    @Override
    default void a(tl3 key, Object value) {
        set((SemanticsKey) key, value);
    }
}
