package unnamed

import android.content.Context
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/** ServerState under the name BelnemexApiClient gives it. */
typealias ServerConfigStore = ServerState

/** The API client's store, as the download job reaches it. */
val BelnemexApiClient.serverState: ServerState get() = configStore as ServerState

/**
 * The paired server: the address paired with, the account (the server's id) and the device token, which the secure
 * store keeps. When a backup address answered instead (switchAddress), calls go there until the app restarts.
 */
class ServerState(context: Context, private val secure: SecureStore) {
    data class Login(val serverUrl: String, val token: String, val accountKey: String)

    data class Status(val isConfigured: Boolean, val login: Login?)

    /** The server calls go to, if any. */
    class Server(private val address: String?) {
        fun isPaired() = address != null

        fun baseUrl() = address
    }

    private val prefs = context.getSharedPreferences("server", Context.MODE_PRIVATE)

    @Volatile
    private var status = read()

    /** A snapshot state, so that the library screen shows a switch at once. */
    private val address = States.mutable(status.login?.serverUrl)

    val config: Status get() = status

    fun currentStatus() = status

    fun currentServer() = Server(if (status.isConfigured) address.value as String? else null)

    /** The URL of an API path ("/api/v1/..."), null while no server is paired. */
    fun resolveApiUrl(path: String): String? = currentServer().baseUrl()?.let { it + path }

    fun buildApiUrl(path: String) = resolveApiUrl(path)

    fun token(): String? = status.login?.token

    fun switchAddress(url: String) {
        address.value = url.trimEnd('/')
    }

    /** Keeps the server paired at serverUrl and the token it gave. */
    fun pair(serverUrl: String, pairing: PairingTokenResponse) {
        secure.put(TOKEN, pairing.token)
        prefs.edit().putString("url", serverUrl.trim().trimEnd('/')).putString("account", pairing.serverId).commit()
        status = read()
        address.value = status.login?.serverUrl
    }

    /** Forgets the server and the token. */
    fun forget() {
        secure.put(TOKEN, null)
        prefs.edit().clear().commit()
        status = read()
        address.value = null
    }

    private fun read(): Status {
        val url = prefs.getString("url", null)
        val account = prefs.getString("account", null)
        val token = if (url == null) null else secure.get(TOKEN)
        val login = if (url != null && account != null && token != null) Login(url, token, account) else null
        return Status(login != null, login)
    }

    private companion object {
        const val TOKEN = "device_token"
    }
}

/**
 * The secure store (TypedHolder kind 11: the "secure_store" preferences): values encrypted with AES-GCM under the
 * device key "belnemex_device_token" of the Android key store. TypedHolder.getOrCreateDeviceKey is the code's own key
 * code; until TypedHolder.kt builds, deviceKey below makes the same key.
 */
class SecureStore(context: Context) {
    private val prefs = context.getSharedPreferences("secure_store", Context.MODE_PRIVATE)

    /** The value, null when absent or when it cannot be decrypted (the key is gone). */
    fun get(name: String): String? {
        val parts = prefs.getString(name, null)?.split(':') ?: return null
        return runCatching {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, deviceKey(), GCMParameterSpec(128, decode(parts[0])))
            String(cipher.doFinal(decode(parts[1])), Charsets.UTF_8)
        }.getOrNull()
    }

    /** Stores the value encrypted (null removes it); stored as "iv:ciphertext" in Base64. */
    fun put(name: String, value: String?) {
        if (value == null) {
            prefs.edit().remove(name).commit()
            return
        }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, deviceKey())
        val sealed = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        prefs.edit().putString(name, encode(cipher.iv) + ":" + encode(sealed)).commit()
    }

    private fun encode(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

    private fun decode(text: String) = Base64.getDecoder().decode(text)

    companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_ALIAS = "belnemex_device_token"

        /** The AES-256 GCM key of the Android key store, made on first use (the secure store's own key code). */
        @JvmStatic
        fun deviceKey(): SecretKey = TypedHolder.getOrCreateDeviceKey()
    }
}
