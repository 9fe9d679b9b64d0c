// Stand-in for Compose foundation's HandlePositionProvider (no job reaches it; nothing is placed).
package unnamed;

public final class PopupPositioner {
    public PopupPositioner(HandleAlignment alignment, OffsetProvider offsetProvider) {
    }
}
