// Stand-in for Compose UI's Modifier.Node (renamed yf2) with the pieces of a traversable node (ub4, its key holder
// d44, the property type q) and the press interactions' types (l43, HolderKind).
package unnamed;

abstract class yf2 {
}

interface ub4 {
    Object s();
}

final class d44 {
    static final Object a = new Object();
}

final class q {
}

interface l43 {
}

interface HolderKind {
}
