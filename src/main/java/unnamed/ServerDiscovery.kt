/*
 * On start, checks in the background whether the logged-in account's main server still answers
 * and, if not, switches to the first stored alternative that accepts the account's token. Runs are
 * serialised by a mutex and limited to one a minute. Alternatives are a JSON list in shared
 * preferences keyed by account, written by storeServerAddresses, and each probe stops if the
 * server state changed meanwhile.
 */
package unnamed

import android.os.SystemClock
import com.belnemex.app.BelnemexApp
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

class ServerDiscovery(
    app: BelnemexApp,
    private val serverState: ServerState,
    private val scope: AppScope
) : StartObserver {
    private val mutex = Mutex()

    /**
     * Short limits keep a dead address from stalling the run; with redirects off, a 3xx is taken
     * as that address's own reply.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(3, TimeUnit.SECONDS)
        .readTimeout(3, TimeUnit.SECONDS)
        .writeTimeout(3, TimeUnit.SECONDS)
        .callTimeout(3, TimeUnit.SECONDS)
        .followRedirects(false)
        .followSslRedirects(false)
        .build()
    private val prefs = app.getSharedPreferences("server_addresses", 0)

    /**
     * Null until the first run, so that run always probes; it is set before the request, so failed
     * or unparseable probes also count against the minute.
     */
    private var lastHealthCheckTime: Long? = null

    suspend fun selectReachableServer(): Boolean {
        return mutex.withLock {
            val status = serverState.currentStatus()
            if (!status.isConfigured) return@withLock false
            val loginState = status.login ?: return@withLock false
            val now = SystemClock.elapsedRealtime()
            // Check the main address at most once a minute
            lastHealthCheckTime?.let {
                if (now - it < 60000L) return@withLock false
            }
            lastHealthCheckTime = now

            val healthUrl = "${loginState.serverUrl.trimEnd('/')}/api/v1/health".toHttpUrlOrNull()
                ?: return@withLock false
            try {
                // Any HTTP response, whatever its code, counts as reachable; only an IOException
                // leads on to the alternatives.
                httpClient.newCall(Request.Builder().url(healthUrl).build()).await().use { }
                // The main address answers, so there is nothing to switch
                return@withLock false
            } catch (e: IOException) {
                // The main address is unreachable: try the stored alternatives
            }

            // A missing entry or bad JSON gives an empty list instead of failing.
            val savedAddresses = runCatching {
                json.decodeFromString<List<String>>(
                    prefs.getString(loginState.accountKey, null) ?: "[]"
                )
            }.getOrDefault(emptyList())
            for (address in addressCandidates(loginState.serverUrl, savedAddresses)) {
                if (serverState.currentStatus() != status) return@withLock false
                val meUrl = "$address/api/v1/me".toHttpUrlOrNull() ?: continue
                val success =
                    try {
                        httpClient.newCall(
                            Request.Builder()
                                .url(meUrl)
                                .header("Authorization", "Bearer ${loginState.token}")
                                .build()
                        ).await().use { it.code == 200 }
                    } catch (e: IOException) {
                        false
                    }
                // Rechecked after the await so a logout or account change during the request wins
                // over the switch.
                if (success && serverState.currentStatus() == status) {
                    serverState.switchAddress(address)
                    return@withLock true
                }
            }
            false
        }
    }

    fun storeServerAddresses(mainAddress: String, addresses: List<String>) {
        val loginState = serverState.currentStatus().login ?: return
        if (loginState.serverUrl != mainAddress) return
        // Trailing slashes are removed so that appending /api/v1/me gives a single slash, for
        // example a value ending in / loses it; blank entries are dropped.
        val trimmed =
            withMainAddress(mainAddress, addresses).map { it.trimEnd('/') }.filter { it.isNotEmpty() }
        prefs.edit()
            .putString(
                loginState.accountKey,
                json.encodeToString<List<String>>(toAddressList(trimmed))
            )
            .apply()
    }

    override fun onStart(owner: LifecycleOwner) {
        scope.launch { selectReachableServer() }
    }
}
