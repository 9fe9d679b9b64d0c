// Stand-in for R8-outlined helpers the library code calls under the name Helpers: string concatenations and the
// composite-key update of a node being emitted.
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    public static String intWithSuffix(int value, String suffix) {
        return value + suffix;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static void applyKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer sameComposer) {
        NodeUpdates.set(setter, composer, hash);
    }
}
