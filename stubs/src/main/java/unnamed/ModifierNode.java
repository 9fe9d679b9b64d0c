// Stand-in for Compose UI's Modifier.Node with the pieces of a traversable node (TraversableNode, its key
// TraverseKey, the property type q) and the press interactions' types (l43, HolderKind).
package unnamed;

abstract class ModifierNode {
}

interface TraversableNode {
    Object getTraverseKey();
}

final class TraverseKey {
    static final Object INSTANCE = new Object();
}

final class q {
}

interface l43 {
}

interface HolderKind {
}
