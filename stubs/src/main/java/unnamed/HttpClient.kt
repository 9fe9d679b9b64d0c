// Stand-in for okhttp's OkHttpClient (renamed HttpClient): built from an HttpClientBuilder, it hands calls to a real OkHttpClient and shows its settings under the names the code reads.
package unnamed

import java.util.concurrent.TimeUnit.MILLISECONDS
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class HttpClient(builder: HttpClientBuilder) : Call.Factory {
    @JvmField
    val real: OkHttpClient = OkHttpClient.Builder().apply {
        builder.dispatcher?.let { dispatcher(it) }
        builder.connectionPool?.let { connectionPool(it) }
        interceptors().addAll(builder.interceptors)
        networkInterceptors().addAll(builder.networkInterceptors)
        builder.eventListenerFactory?.let { eventListenerFactory(it) }
        retryOnConnectionFailure(builder.retryOnConnectionFailure)
        authenticator(builder.authenticator)
        followRedirects(builder.followRedirects)
        followSslRedirects(builder.followSslRedirects)
        cookieJar(builder.cookieJar)
        cache(builder.cache)
        dns(builder.dns)
        proxy(builder.proxy)
        builder.proxySelector?.let { proxySelector(it) }
        proxyAuthenticator(builder.proxyAuthenticator)
        socketFactory(builder.socketFactory)
        val ssl = builder.sslSocketFactory
        val trust = builder.trustManager
        if (ssl != null && trust != null) sslSocketFactory(ssl, trust)
        builder.connectionSpecs?.let { connectionSpecs(it) }
        builder.protocols?.let { protocols(it) }
        builder.hostnameVerifier?.let { hostnameVerifier(it) }
        certificatePinner(builder.certificatePinner)
        connectTimeout(builder.connectTimeoutMillis.toLong(), MILLISECONDS)
        readTimeout(builder.readTimeoutMillis.toLong(), MILLISECONDS)
        writeTimeout(builder.writeTimeoutMillis.toLong(), MILLISECONDS)
        callTimeout(builder.callTimeoutMillis.toLong(), MILLISECONDS)
        pingInterval(builder.pingIntervalMillis.toLong(), MILLISECONDS)
        minWebSocketMessageToCompress(builder.webSocketCompressionThreshold)
    }.build()

    override fun newCall(request: Request): Call = real.newCall(request)

    val dispatcher get() = real.dispatcher
    val connectionPool get() = real.connectionPool
    val interceptors get() = real.interceptors
    val networkInterceptors get() = real.networkInterceptors
    val eventListenerFactory get() = real.eventListenerFactory
    val retryOnConnectionFailure get() = real.retryOnConnectionFailure
    val authenticator get() = real.authenticator
    val followRedirects get() = real.followRedirects
    val followSslRedirects get() = real.followSslRedirects
    val cookieJar get() = real.cookieJar
    val cache get() = real.cache
    val dns get() = real.dns
    val proxy get() = real.proxy
    val proxySelector get() = real.proxySelector
    val proxyAuthenticator get() = real.proxyAuthenticator
    val socketFactory get() = real.socketFactory
    /**
     * When no TLS socket factory was set, this gives null, where OkHttpClient's sslSocketFactory
     * throws IllegalStateException for such a cleartext-only client.
     */
    val sslSocketFactory get() = runCatching { real.sslSocketFactory }.getOrNull()
    val trustManager get() = real.x509TrustManager
    val connectionSpecs get() = real.connectionSpecs
    val protocols get() = real.protocols
    val hostnameVerifier get() = real.hostnameVerifier
    val certificatePinner get() = real.certificatePinner
    val certificateChainCleaner: Any? get() = real.certificateChainCleaner
    /**
     * This is always null in this stub, while OkHttpClient always holds a route database of its
     * own.
     */
    val routeDatabase: Any? get() = null
    val connectTimeoutMillis get() = real.connectTimeoutMillis
    val readTimeoutMillis get() = real.readTimeoutMillis
    val writeTimeoutMillis get() = real.writeTimeoutMillis
    val callTimeoutMillis get() = real.callTimeoutMillis
    val pingIntervalMillis get() = real.pingIntervalMillis
    val webSocketCompressionThreshold get() = real.minWebSocketMessageToCompress
}
