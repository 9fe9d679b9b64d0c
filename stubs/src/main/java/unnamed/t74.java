// Stand-in for Compose's TextUnitType equality (renamed t74.a).
package unnamed;

public final class t74 {
    public static boolean a(long type, long other) {
        return type == other;
    }
}
