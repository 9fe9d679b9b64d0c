// Stand-in for media3's MediaLibrarySession.Callback: connection, browsing and the resolution of added items (getItem is the PlayRequest task).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface LibraryCallback {
    boolean onConnect(LibrarySession session, ControllerInfo controller);

    ListenableFuture<Object> onGetLibraryRoot(LibrarySession session, ControllerInfo browser);

    ListenableFuture<Object> onGetChildren(LibrarySession session, ControllerInfo browser, String parentId, int page, int pageSize);

    ListenableFuture<Object> onGetSearchResult(LibrarySession session, ControllerInfo browser, String query, int page, int pageSize);

    /** The items with uris and extras for the ones controllers add or set by id. */
    ListenableFuture<Object> onAddMediaItems(LibrarySession session, ControllerInfo controller, List<MediaEntry> items);
}
