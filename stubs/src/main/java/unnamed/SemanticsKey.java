// Stand-in for Compose's SemanticsPropertyKey under the name SemanticsKey.
package unnamed;

public final class SemanticsKey {
}
