// Stand-in for Compose UI's Alignment.Vertical (nothing is measured); a thin subtype of VerticalAlign.
package unnamed;

public final class VerticalAlignment extends VerticalAlign {
}
