// Stand-in for Compose UI's LocalViewConfiguration and LocalLayoutDirection (left to right unless provided).
package unnamed;

public final class Locals {
    public static final Local VIEW_CONFIGURATION = new Local(ViewSettings::new);
    public static final Local LAYOUT_DIRECTION = new Local(() -> LayoutDir.Ltr);

    private Locals() {
    }
}
