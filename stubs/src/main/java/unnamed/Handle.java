// Stand-in for Compose's Handle (which selection handle).
package unnamed;

public enum Handle { Cursor, SelectionStart, SelectionEnd }
