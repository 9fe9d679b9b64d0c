package unnamed

import com.belnemex.app.playback.PlaybackService
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * PlaybackService's media session callback (SessionCallback is the same class under the name the service uses): lets in
 * the app itself and the controllers of ALLOWED_PACKAGES, browses the library tree, and turns items added by id
 * ("<parent>|<track id>") into playable ones. Its work runs on the service's scope.
 */
open class PlaybackSessionCallback : LibraryCallback {
    @JvmField
    var service: PlaybackService? = null

    @JvmField
    var container: AppContainer? = null

    private val library get() = service!!.library

    /** Runs the block on the service's scope; the future completes with its result. */
    fun launchFuture(block: suspend CoroutineScope.() -> Any?): ListenableFuture<Any> {
        val future = ResolvableFuture()
        service!!.scope.launch {
            try {
                future.set(block())
            } catch (e: Throwable) {
                future.setException(e)
            }
        }
        return future
    }

    override fun onConnect(session: LibrarySession, controller: ControllerInfo): Boolean =
        controller.packageName == service!!.packageName || PlaybackService.ALLOWED_PACKAGES.contains(controller.packageName)

    override fun onGetLibraryRoot(session: LibrarySession, browser: ControllerInfo): ListenableFuture<Any> =
        launchFuture { library.getMediaItem("root") }

    override fun onGetChildren(session: LibrarySession, browser: ControllerInfo, parentId: String, page: Int, pageSize: Int):
        ListenableFuture<Any> = launchFuture { library.getChildren(parentId, page, pageSize) }

    override fun onGetSearchResult(session: LibrarySession, browser: ControllerInfo, query: String, page: Int, pageSize: Int):
        ListenableFuture<Any> = launchFuture { library.searchItems(query).drop(page * pageSize).take(pageSize) }

    /** Items without a uri are looked up by their id; ones that name no track are left out. */
    override fun onAddMediaItems(session: LibrarySession, controller: ControllerInfo, items: List<MediaEntry>): ListenableFuture<Any> =
        if (items.all { it.info != null }) ResolvableFuture.done(items)
        else launchFuture { items.mapNotNull { if (it.info != null) it else library.getMediaItem(it.mediaId) } }
}
