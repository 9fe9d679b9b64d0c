// Stand-in for Compose's Orientation under its renamed name ot2.
package unnamed;

public enum ot2 { Vertical, Horizontal }
