// Stand-in for Compose UI's PopupProperties (no job reaches it).
package unnamed;

public final class PopupProps {
    public PopupProps(int flags, boolean focusable, boolean dismissOnBackPress) {
    }
}
