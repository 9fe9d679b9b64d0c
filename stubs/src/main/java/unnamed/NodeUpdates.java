// Stand-in for the Compose runtime's Updater (set) and the composite-key update of a node being emitted.
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Writes value into the node being emitted, through setter (DrawHelper.set does the work). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        DrawHelper.set((kotlin.jvm.functions.Function2) setter, composer, value);
    }

    public static void setKeyHash(UiComposer composer, int hash) {
        set(UiDefaults.SET_COMPOSITE_KEY, composer, hash);
    }

    /** The end of a key-hash update; the key hash shows nothing, so nothing is left to do. */
    public static void finishKey(UiComposer composer) {
    }
}
