// Stand-in for Compose UI's Alignment.Horizontal; nothing is measured.
package unnamed;

public final class HorizontalAlign {
    HorizontalAlign() {
    }
}
