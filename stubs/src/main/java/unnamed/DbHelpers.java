// Stand-in for Room's SQLiteStatementUtil.getColumnIndexOrThrow and WorkManager's WorkTypeConverters.intToState under the name DbHelpers.
package unnamed;

public final class DbHelpers {
    private DbHelpers() {
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
            names.append(i == 0 ? "" : ", ").append(column);
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + names + "]");
    }

    /**
     * Out-of-range values throw ArrayIndexOutOfBoundsException here; WorkManager's intToState
     * throws IllegalArgumentException.
     */
    public static WorkState intToState(int value) {
        return WorkState.values()[value];
    }
}
