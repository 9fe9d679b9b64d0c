// Stand-in for Compose foundation's Arrangement.Vertical; nothing is measured.
package unnamed;

public interface VerticalArrangement {
}
