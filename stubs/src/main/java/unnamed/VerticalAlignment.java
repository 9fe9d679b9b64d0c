// Stand-in for Compose UI's Alignment.Vertical (nothing is measured).
package unnamed;

public final class VerticalAlignment {
}
