// Stand-in for Compose UI's Alignment.Vertical under the name LibraryScreens uses (VerticalAlignment is a thin
// subtype); nothing is measured.
package unnamed;

public class VerticalAlign {
    VerticalAlign() {
    }
}
