// Stand-in for the cached backdrop of Compose's drawWithCache blur under the name Placement.
package unnamed;

public final class Placement {
}
