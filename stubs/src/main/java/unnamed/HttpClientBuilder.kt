// Stand-in for okhttp's OkHttpClient.Builder (renamed HttpClientBuilder): the settings as fields, with okhttp's defaults; HttpClient builds the real client from them.
package unnamed

import java.net.Proxy
import java.net.ProxySelector
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.CookieJar
import okhttp3.Dispatcher
import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.Protocol

/**
 * Unlike OkHttpClient.Builder, this holds bare fields with no setters, build() or checks, so a
 * negative timeout is rejected only when HttpClient hands it to the real builder. Fields left null
 * keep okhttp's own defaults there.
 */
class HttpClientBuilder {
    @JvmField var dispatcher: Dispatcher? = null
    @JvmField var connectionPool: ConnectionPool? = null
    @JvmField val interceptors: MutableList<Interceptor> = ArrayList()
    @JvmField val networkInterceptors: MutableList<Interceptor> = ArrayList()
    @JvmField var eventListenerFactory: EventListener.Factory? = null
    @JvmField var retryOnConnectionFailure = true
    @JvmField var authenticator: Authenticator = Authenticator.NONE
    @JvmField var followRedirects = true
    @JvmField var followSslRedirects = true
    @JvmField var cookieJar: CookieJar = CookieJar.NO_COOKIES
    @JvmField var cache: Cache? = null
    @JvmField var dns: Dns = Dns.SYSTEM
    @JvmField var proxy: Proxy? = null
    @JvmField var proxySelector: ProxySelector? = null
    @JvmField var proxyAuthenticator: Authenticator = Authenticator.NONE
    @JvmField var socketFactory: SocketFactory = SocketFactory.getDefault()
    @JvmField var sslSocketFactory: SSLSocketFactory? = null
    @JvmField var trustManager: X509TrustManager? = null
    @JvmField var connectionSpecs: List<ConnectionSpec>? = null
    @JvmField var protocols: List<Protocol>? = null
    @JvmField var hostnameVerifier: HostnameVerifier? = null
    @JvmField var certificatePinner: CertificatePinner = CertificatePinner.DEFAULT
    /** okhttp keeps the chain cleaner and route database internal: they are carried but not applied. */
    @JvmField var certificateChainCleaner: Any? = null
    @JvmField var routeDatabase: Any? = null
    @JvmField var connectTimeoutMillis = 10_000
    @JvmField var readTimeoutMillis = 10_000
    @JvmField var writeTimeoutMillis = 10_000
    @JvmField var callTimeoutMillis = 0
    @JvmField var pingIntervalMillis = 0
    @JvmField var webSocketCompressionThreshold = 1024L
}
