/*
 * Draws the downloads screen from the library's downloads flow and the settings flow on every
 * composition. The list shows only the entries whose isDownloaded is false. The fill button counts
 * pending downloads on the IO dispatcher inside appScope and stores a message in remembered state,
 * which appears under the button. Removing and clearing run on IO through io. The object's fixed
 * composable blocks are built once and reused.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The downloads (route "downloads"): "Descargar todas" of the library (countPendingDownloads), then "Descargas en
 * curso" with the Wi-Fi note while only Wi-Fi may download, each unfinished download with its progress and its
 * removal, and "Borrar todas las descargas" (clearDownloadFiles). The Descargas tab lists the finished ones.
 */
object DownloadsScreen {
    private val BACK = ComposableBlock(0x5F01, false, ListScreenContent(7))
    private val HEADER = ComposableBlock(0x5F02, false, ComposeSwitchLambda(25))
    private val WIFI_NOTE = ComposableBlock(0x5F03, false, ComposeSwitchLambda(26))
    private val CLEAR_LABEL = label(0x5F04, "Borrar todas las descargas")
    private val REMOVE = block(0x5F05) { IconComposables.Icon(LayoutUtils.getCloseIcon(), "Quitar descarga", null, 0L, it, 0, 0) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(model: MainScreenModel, composer: UiComposer, changed: Int) {
        val app = model.container
        // remember keeps the message across recompositions, and a null message draws nothing.
        val message = remember(composer) { States.mutable(null) }
        val unfinished = (StateFlows.collect(model.library.downloads, composer).value as List<TrackWithState>).filter { !it.isDownloaded }
        // Settings start as null before they load, and then wifiOnly is false, so the Wi-Fi note
        // stays hidden until settings say otherwise.
        val wifiOnly = (StateFlows.collectWithInitial(app.settings.settings, null, composer, 0, 0).value as AppSettings?)?.wifiOnly == true
        Widgets.iconButton(Callback0 { model.navigator.back() }, null, true, null, null, BACK, composer, 0, 0)
        ButtonKt.filledButton({
            app.appScope.launch {
                val pending = withContext(Dispatchers.IO) { app.downloads.countPendingDownloads() }
                message.value = if (pending == 0) "Todo está descargado" else count(pending, "canción en cola", "canciones en cola")
            }
        }, null, false, null, null, null, null, UiKit.EXTRA_ACTION_LABEL, composer, 0)
        (message.value as String?)?.let { txt(it, composer) }
        UiKit.lazyColumn(null, null, null, null, null, null, true, null, Callback1 { scope ->
            scope as LazyScope
            scope.item("header", null, HEADER)
            if (wifiOnly) scope.item("wifi", null, WIFI_NOTE)
            // Rows are keyed by track id, so each row keeps its identity as finished downloads
            // leave the list.
            scope.each(unfinished.size, { unfinished[it].track.id }) { i, c ->
                val item = unfinished[i]
                val progress = if (item.downloadState == "FAILED") "No se pudo descargar"
                    else "En cola · ${(item.bytesDone ?: 0L) * 100 / item.track.sizeBytes.coerceAtLeast(1L)} %"
                ListItems.item(block(0x5F06) { txt(item.track.title, it) }, null, null, block(0x5F07) { txt(progress, it) }, null,
                    block(0x5F08) { Widgets.iconButton(Callback0 { io(app) { app.downloads.removeDownload(item.track.id) } }, null, true, null, null, REMOVE, it, 0, 0) },
                    c, 0, 0)
            }
            scope.item("clear", null, { _: Any?, c: Any?, _: Any? ->
                ButtonKt.outlinedButton({ io(app) { app.downloads.clearDownloadFiles() } }, null, false, null, null, null, null, CLEAR_LABEL, c as UiComposer, 0)
            })
        }, composer, 0, 0)
    }

    /**
     * Launches the block on the IO dispatcher in appScope. The returned Job is ignored by both
     * callers.
     */
    private fun io(app: AppContainer, block: suspend () -> kotlin.Unit) = app.appScope.launch(Dispatchers.IO) { block() }
}
