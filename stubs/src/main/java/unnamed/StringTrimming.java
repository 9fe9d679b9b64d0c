// Stand-in for kotlin's String.trimEnd(vararg chars) with one char (renamed holder StringTrimming).
package unnamed;

public final class StringTrimming {
    private StringTrimming() {
    }

    public static String trimTrailing(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }
}
