// Stand-in for media3's MediaController.Listener default (renamed ControllerCallback): no callbacks are overridden.
package unnamed;

public final class ControllerCallback {
    public ControllerCallback(byte kind) {
    }
}
