// Stand-in for Compose's throwIllegalStateException helper (renamed fi1.b).
package unnamed;

public final class fi1 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
