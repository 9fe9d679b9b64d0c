// Stand-in for Compose UI's two-dimensional Alignment (of a box's content); nothing is measured.
package unnamed;

public final class BoxAlign implements Alignment {
    BoxAlign() {
    }
}
