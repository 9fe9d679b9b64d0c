package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

/**
 * Looks for a newer release and publishes the outcome to the state cell.
 * Unless [force] is set, a check runs at most once every six hours.
 */
internal suspend fun UpdateController.updateCheckCoroutine(force: Boolean) {
    // Either flag means a check is already running, so a second caller returns before the stored
    // timestamp is touched.
    if (checking || stateCell.value.checking) return
    val now = System.currentTimeMillis()
    val lastCheck = prefs.getLong("cloudflare", 0L)
    // 21600000 ms is six hours. If the clock went back so that now < lastCheck, the check runs
    // instead of waiting.
    if (!force && now >= lastCheck && now - lastCheck < 21600000L) return
    // The timestamp is saved before the request, so a failed check still counts toward the
    // six-hour interval.
    prefs.edit().putLong("cloudflare", now).apply()
    checking = true
    stateCell.set(null, stateCell.value.copy(checking = true))
    try {
        val cachedBefore = appClient.cachedInfo()
        val located = try {
            apiClient.fetchLatestRelease()
        } catch (failure: IOException) {
            // The fallback is only tried for forced checks with valid cached info. A
            // CloudflareException is always rethrown.
            if (!force || failure is CloudflareException || !cachedBefore.isValid)
                throw failure
            // Refresh the servers only while the cached info is still the one read before the request
            if (appClient.cachedInfo() == cachedBefore)
                serverDiscovery.refreshServers()
            val cachedAfterFailure = appClient.cachedInfo()
            val cachedVersion = cachedAfterFailure.version() ?: throw failure
            if (!cachedAfterFailure.isValid || cachedVersion == cachedBefore.version())
                throw failure
            // Retry only if the new config is the old one with just the version changed
            val expectedConfig = cachedBefore.config?.let { ConnectionConfig.withVersion(it, cachedVersion) }
            if (cachedAfterFailure.config != expectedConfig)
                throw failure
            apiClient.fetchLatestRelease()
        }
        val release = located.info
        if (located.baseUrl != null && release.updates.isNotEmpty())
            serverDiscovery.storeServerAddresses(located.baseUrl, release.updates)
        // A size of zero or less, or a digest that is not exactly 64 hex characters, counts as a
        // failed check and is reported through the catch below.
        if (release.size <= 0L || !Pattern.compile("[a-fA-F0-9]{64}").matcher(release.sha256).matches())
            throw IOException("La información de actualización no es válida.")
        val available = release.takeIf { it.code > 10 }
        stateCell.set(null, UpdateState(
            update = available,
            message = if (force && available == null)
                "Ya tienes la versión más reciente." else null))
    } catch (ex: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of posting an error message.
        if (ex is CancellationException) throw ex
        stateCell.set(null, stateCell.value.copy(
            checking = false,
            message = if (force)
                "No se pudo buscar actualizaciones. Revisa tu conexión a internet." else null))
    } finally {
        checking = false
    }
}
