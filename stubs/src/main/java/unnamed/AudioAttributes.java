// Stand-in for media3's AudioAttributes (contentType, flags, usage, allowedCapturePolicy, spatializationBehavior, isContentSpatialized, ...).
package unnamed;

public final class AudioAttributes {
    public AudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior, boolean spatialized,
            boolean other) {
    }
}
