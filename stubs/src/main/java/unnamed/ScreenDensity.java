// Stand-in for Compose's Density as a draw scope holds it (no job reaches it).
package unnamed;

public class ScreenDensity {
}
