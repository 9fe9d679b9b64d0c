// Stand-in for Compose's SelectionHandleInfo.
package unnamed;

public final class SelectionHandleInfo {
    public SelectionHandleInfo(Handle handle, long position, Anchor anchor, boolean visible) {
    }
}
