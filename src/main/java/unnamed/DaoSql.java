package unnamed;

/** Helpers of the DAOs' own statements (the ones the Room query objects lack): bound values and IN-lists. */
final class DaoSql {
    private DaoSql() {
    }

    /** Runs one writing statement with its values bound in order (null, Boolean, Number or text). */
    static void exec(SQLiteConnection connection, String sql, Object... values) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            for (int i = 0; i < values.length; i++) {
                Object value = values[i];
                if (value == null) {
                    statement.bindNull(i + 1);
                } else if (value instanceof Boolean) {
                    statement.bindLong(i + 1, (Boolean) value ? 1 : 0);
                } else if (value instanceof Number) {
                    statement.bindLong(i + 1, ((Number) value).longValue());
                } else {
                    statement.bindText(i + 1, value.toString());
                }
            }
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** "?,?,?" for n values. */
    static String placeholders(int n) {
        return n == 0 ? "" : "?" + ",?".repeat(n - 1);
    }
}
