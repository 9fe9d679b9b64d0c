package unnamed

import android.os.Build
import androidx.datastore.preferences.core.edit
import com.belnemex.app.data.sync.SyncWorker
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The pairing screen's fields, its message and whether a try is running. */
class PairingState {
    @JvmField val address = States.mutable("")
    @JvmField val code = States.mutable("")
    @JvmField val message = States.mutable(null)
    @JvmField val busy = States.mutable(false)
}

/** Pairing with the home server (route "pairing") and, on the library route, the paired server with "Cambiar servidor". */
object PairingScreen {
    private val ADDRESS_LABEL = ComposableBlock(0x5A01, false, ListScreenContent(14))
    private val ADDRESS_HINT = ComposableBlock(0x5A02, false, ListScreenContent(15))
    private val CODE_LABEL = ComposableBlock(0x5A03, false, ListScreenContent(16))
    private val CODE_HINT = ComposableBlock(0x5A04, false, ListScreenContent(17))
    private val PAIR_LABEL = ComposableBlock(0x5A05, false, ComposeSwitchLambda(24))
    private val CHANGE_SERVER_LABEL = ComposableBlock(0x5A06, false, ComposeSwitchLambda(5))
    private val UPDATE_LABEL = ComposableBlock(0x5A07, false, ComposeSwitchLambda(4))
    private val DOWNLOAD_LABEL = ComposableBlock(0x5A08, false, { _: Any?, c: Any?, _: Any? -> text("Descargar e instalar", c as UiComposer) })

    /** The address and code fields, "Emparejar", and the message of a failed try. */
    @JvmStatic
    fun content(model: MainScreenModel, composer: UiComposer, changed: Int) {
        val state = model.pairing
        field(state.address, ADDRESS_LABEL, ADDRESS_HINT, composer)
        field(state.code, CODE_LABEL, CODE_HINT, composer)
        ButtonKt.filledButton({ pair(model) }, null, false, null, null, null, null, PAIR_LABEL, composer, 0)
        (state.message.value as String?)?.let { text(it, composer) }
    }

    /** The address calls go to (a saved one after a failover), "Cambiar servidor", which unpairs and goes back to pairing, and the update part. */
    @JvmStatic
    fun serverSection(model: MainScreenModel, composer: UiComposer, changed: Int) {
        model.container.serverState.currentServer().baseUrl()?.let { text(it, composer) }
        ButtonKt.filledButton({ unpair(model) }, null, false, null, null, null, null, CHANGE_SERVER_LABEL, composer, 0)
        updateSection(model.container.updates, composer)
        SettingsScreen.entries(model, composer)
    }

    /** "Actualizar", the update check's message, and the offered release with its download. */
    private fun updateSection(updates: UpdateController, composer: UiComposer) {
        val state = StateFlows.collect(updates.stateCell, composer).value as UpdateState
        ButtonKt.filledButton({ updates.check(true) }, null, false, null, null, null, null, UPDATE_LABEL, composer, 0)
        state.message?.let { text(it, composer) }
        val update = state.update ?: return
        if (state.progress != null) return text("Descargando la versión ${update.version}: ${state.progress} %", composer)
        text("Versión ${update.version} disponible", composer)
        ButtonKt.filledButton({ updates.download() }, null, false, null, null, null, null, DOWNLOAD_LABEL, composer, 0)
    }

    private fun field(value: MutableValue, label: ComposableBlock, hint: ComposableBlock, composer: UiComposer) {
        TextFields.field(
            value.value as String, { text: String -> value.value = text }, null, false, null, label, null, hint, null, null,
            null, null, true, 1, 1, null, null, composer, 0, 0, 0,
        )
    }

    private fun text(text: String, composer: UiComposer) =
        TextComposables.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)

    /**
     * Checks the server at the address, then pairs with the code. Paired, the app starts the sync from the beginning
     * of the server's change feed, opens the library and runs the sync once; otherwise the message says why.
     */
    private fun pair(model: MainScreenModel) {
        val state = model.pairing
        val container = model.container
        val address = (state.address.value as String).trim()
        if (state.busy.value == true) return
        if (address.isEmpty()) {
            state.message.value = "Falta la dirección del servidor."
            return
        }
        state.busy.value = true
        state.message.value = null
        container.appScope.launch {
            val failure = withContext(Dispatchers.IO) {
                try {
                    container.api.checkHealth(address)
                    val pairing = container.api.pairWithSetupToken(address, state.code.value as String, Build.MODEL)
                    container.serverState.pair(address, pairing)
                    container.syncPreferences.app.syncDataStore.edit { it[SyncPreferences.CURSOR_KEY] = 0L }
                    null
                } catch (e: ApiException) {
                    e.detail
                } catch (e: IOException) {
                    "Sin conexión con el servidor"
                } catch (e: IllegalArgumentException) {
                    "La dirección del servidor no es válida."
                }
            }
            state.busy.value = false
            state.message.value = failure
            if (failure == null) {
                state.code.value = ""
                model.navigator.reset("library")
                val request = OneTimeRequestBuilder(SyncWorker::class.java)
                request.workSpec.constraints = SyncWorker.CONSTRAINTS
                EnqueueOperation(WorkManagerHandle.getInstance(container.app), "sync-after-pairing", ExistingPolicy.REPLACE,
                    listOf(request.build()), 0).enqueue()
            }
        }
    }

    /** Tells the server to forget this device (an unreachable server doesn't stop it), forgets the server, shows pairing. */
    private fun unpair(model: MainScreenModel) {
        val container = model.container
        container.appScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    container.api.unregisterDevice()
                } catch (e: IOException) {
                }
            }
            container.serverState.forget()
            model.navigator.reset("pairing")
        }
    }
}
