// Stand-in for Compose canvas helpers under the name CanvasState (restore to a saved state).
package unnamed;

public final class CanvasState {
    public static void restore(Canvas canvas, long saved) {
    }
}
