// Stand-in for Compose's SelectionHandleAnchor under the name Anchor.
package unnamed;

public enum Anchor { Left, Middle, Right }
