// Stand-in for Compose's TextUnitType equality on packed types.
package unnamed;

public final class TextUnitType {
    public static boolean equals(long type, long other) {
        return type == other;
    }
}
