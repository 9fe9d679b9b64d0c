// Stand-in for Room's StringUtil.appendPlaceholders (renamed SqlPlaceholders.append, count first).
package unnamed;

public final class SqlPlaceholders {
    private SqlPlaceholders() {
    }

    public static void append(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}
