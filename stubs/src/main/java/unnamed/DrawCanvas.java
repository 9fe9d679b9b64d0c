// Stand-in for Compose's Canvas as a draw scope holds it (no job reaches it).
package unnamed;

public abstract class DrawCanvas {
}
