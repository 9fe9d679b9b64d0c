// Stand-in for Kotlin's string templates (the compiled concatenation) under the name TextUtil.concat.
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
