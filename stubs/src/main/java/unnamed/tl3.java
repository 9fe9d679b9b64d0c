// Stand-in for Compose's SemanticsPropertyKey under the renamed name tl3; SemanticsKey is its subtype.
package unnamed;

public interface tl3 {
}
