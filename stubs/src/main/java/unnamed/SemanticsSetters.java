// Stand-in for Compose's SemanticsPropertiesKt setters (liveRegion, stateDescription, contentDescription, role) under the name SemanticsSetters.
package unnamed;

public final class SemanticsSetters {
    public static void setLiveRegion(SemanticsReceiver receiver, int mode) {
    }

    public static void setStateDescription(SemanticsReceiver receiver, String description) {
        receiver.set(SemanticsKeys.stateDescription, description);
    }

    public static void setContentDescription(SemanticsReceiver receiver, String description) {
        receiver.set(SemanticsKeys.contentDescription, description);
    }

    public static void setRole(SemanticsReceiver receiver, int role) {
    }
}
