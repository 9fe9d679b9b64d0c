// Stand-in for Compose's SelectionHandleInfo under the name Request.
package unnamed;

public final class Request {
    public Request(Direction handle, long position, Anchor anchor, boolean visible) {
    }
}
