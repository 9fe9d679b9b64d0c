// Stand-in for Compose foundation's Arrangement.Horizontal; nothing is measured.
package unnamed;

public interface HorizontalArrangement {
}
