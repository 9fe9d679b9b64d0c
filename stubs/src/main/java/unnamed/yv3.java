// Stand-in for Compose's State (renamed yv3).
package unnamed;

public interface yv3 {
}
