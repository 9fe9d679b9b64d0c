// Stand-in for kotlin.text helpers under the name StringHelpers (isBlank).
package unnamed;

public final class StringHelpers {
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
