// Stand-in for Compose's SemanticsPropertyKey of the selection handle under the name Key.
package unnamed;

public final class Key {
}
