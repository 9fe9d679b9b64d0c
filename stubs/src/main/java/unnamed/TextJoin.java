// Stand-in for kotlin's joinToString under the name TextJoin (CollectionFns.joinToString does the work).
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaults) {
        return CollectionFns.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
