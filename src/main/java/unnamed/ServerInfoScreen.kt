/*
 * Shows the paired server's status, its event log and its import jobs, and lets a failed import be
 * retried. open moves to the route and starts load, which fetches everything on the IO dispatcher
 * and writes it into the model's ServerInfoState, or writes an error message instead. content
 * reads those four states on each composition and lays out a back button, the message and a lazy
 * list. The retry button reruns load with the retry call first, so the screen refreshes
 * afterwards.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What the server information shows: the server's status, its event log and its Telegram imports, or why they didn't load. */
class ServerInfoState {
    /**
     * Null until a load succeeds; content casts it to ServerStatusResponse and skips the status
     * item while it is null.
     */
    @JvmField val status = States.mutable(null)
    @JvmField val events = States.mutable(emptyList<EventLogEntry>())
    @JvmField val imports = States.mutable(emptyList<ImportJob>())
    /**
     * Null after a successful load, otherwise the failure text from the last load, shown above the
     * list.
     */
    @JvmField val message = States.mutable(null)
}

/** The server information (route "server"): its status, "Historial de errores" and "Recibidas por Telegram", with "Reintentar" on a failed import. */
object ServerInfoScreen {
    private val BACK = ComposableBlock(0x5B01, false, ListScreenContent(7))
    private val EVENTS_HEADER = ComposableBlock(0x5B02, false, ComposeSwitchLambda(21))
    private val IMPORTS_HEADER = ComposableBlock(0x5B03, false, ComposeSwitchLambda(-1))
    private val NO_IMPORTS = ComposableBlock(0x5B04, false, ComposeSwitchLambda(20))
    private val RETRY_LABEL = ComposableBlock(0x5B05, false, ComposeSwitchLambda(23))
    /**
     * Spanish labels for known job statuses; importRow shows any other status string unchanged.
     */
    private val STATUS_NAMES = mapOf("pending" to "pendiente", "done" to "importada", "failed" to "falló")

    @JvmStatic
    fun open(model: MainScreenModel) {
        model.navigator.open("server")
        load(model, null)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(model: MainScreenModel, composer: UiComposer, changed: Int) {
        val state = model.serverInfo
        val status = state.status.value as ServerStatusResponse?
        val events = state.events.value as List<EventLogEntry>
        val imports = state.imports.value as List<ImportJob>
        Widgets.iconButton(Callback0 { model.navigator.back() }, null, true, null, null, BACK, composer, 0, 0)
        (state.message.value as String?)?.let { text(it, composer) }
        UiKit.lazyColumn(null, null, null, null, null, null, true, null, Callback1 { scope ->
            scope as LazyScope
            // The status item appears only after a load has set status; until then the list starts
            // with the events header.
            status?.let { s -> scope.item("status", null, item { c -> statusLines(s).forEach { text(it, c) } }) }
            scope.item("events", null, EVENTS_HEADER)
            events.forEach { e -> scope.item("event-${e.id}", null, item { c -> text("${e.time.orEmpty()} ${e.level}: ${e.message}", c) }) }
            scope.item("imports", null, IMPORTS_HEADER)
            if (imports.isEmpty()) scope.item("no-imports", null, NO_IMPORTS)
            imports.forEach { job -> scope.item("import-${job.id}", null, item { c -> importRow(model, job, c) }) }
        }, composer, 0, 0)
    }

    /**
     * listOfNotNull drops the last-scan line when lastScanAt is null. Sizes are decimal megabytes
     * with one digit in the default locale: 1234567890 bytes gives 1234.6 MB, or 1234,6 where the
     * decimal mark is a comma.
     */
    private fun statusLines(s: ServerStatusResponse) = listOfNotNull(
        "${s.name} ${s.version}",
        "Canciones: ${s.trackCount} (${"%.1f".format(s.totalBytes / 1e6)} MB)",
        "Dispositivos emparejados: ${s.pairedDevices}",
        "Importaciones pendientes: ${s.pendingImports}, fallidas: ${s.failedImports}",
        s.lastScanAt?.let { "Último análisis: $it" },
    )

    private fun importRow(model: MainScreenModel, job: ImportJob, composer: UiComposer) {
        text("${job.fileName ?: job.id}: ${STATUS_NAMES[job.status] ?: job.status}", composer)
        job.error?.let { text(it, composer) }
        // Only failed jobs get the button; a failing retry shows its message and keeps the lists
        // already shown.
        if (job.status == "failed") {
            ButtonKt.filledButton({ load(model) { it.retryImport(job.id) } }, null, false, null, null, null, null, RETRY_LABEL, composer, 0)
        }
    }

    /** Runs first (a retry), then loads the status, the event log and the imports; a failure shows its message instead. */
    private fun load(model: MainScreenModel, first: (suspend (BelnemexApiClient) -> Any?)?) {
        val state = model.serverInfo
        val api = model.container.api
        model.container.appScope.launch {
            // The try expression's value becomes the message: null on success clears an earlier
            // error, while a failure leaves status, events and imports untouched.
            state.message.value = try {
                // The optional first call and the three fetches run in order; an exception from
                // any of them skips the state writes below.
                val (status, events, imports) = withContext(Dispatchers.IO) {
                    first?.invoke(api)
                    Triple(api.fetchStatus(), api.fetchEvents(50, null).events, api.fetchImports(50).jobs)
                }
                state.status.value = status
                state.events.value = events
                state.imports.value = imports
                null
            } catch (e: ApiException) {
                e.detail
            } catch (e: IOException) {
                "Sin conexión con el servidor"
            }
        }
    }

    /**
     * Adapts a one-argument body to the three-argument item content, using only the second
     * argument as the composer.
     */
    private fun item(body: (UiComposer) -> Any?) = { _: Any?, c: Any?, _: Any? -> body(c as UiComposer) }

    internal fun text(text: String, composer: UiComposer) =
        TextComposables.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
}
