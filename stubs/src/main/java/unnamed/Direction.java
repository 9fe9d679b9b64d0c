// Stand-in for Compose's Handle (which selection handle) under the name Direction.
package unnamed;

public enum Direction { Cursor, SelectionStart, SelectionEnd }
