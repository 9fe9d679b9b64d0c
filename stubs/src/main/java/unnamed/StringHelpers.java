// Stand-in for kotlin.text helpers under the name StringHelpers (isBlank), and R8-outlined helpers: hashWith folds a
// string's hash into a hash, appendAndClose appends a number and a closing text.
package unnamed;

public final class StringHelpers {
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static int hashWith(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    public static String appendAndClose(StringBuilder builder, int number, String end) {
        builder.append(number);
        builder.append(end);
        return builder.toString();
    }
}
