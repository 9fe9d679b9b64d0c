// Stand-in for Compose canvas helpers under the name CanvasState (restore to a saved state), and kotlin's R8-outlined
// string concatenation (concat, concatNumber).
package unnamed;

public final class CanvasState {
    public static String concat(int number, String text) {
        return number + text;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatNumber(int number, String text) {
        return number + text;
    }

    public static void restore(Canvas canvas, long saved) {
    }
}
