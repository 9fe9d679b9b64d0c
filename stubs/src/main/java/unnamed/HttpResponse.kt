// Stand-in for okhttp's Response as the code reads it (renamed HttpResponse): status, success and a body that is always there.
package unnamed

import java.io.Closeable
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class HttpResponse(@JvmField val raw: Response) : Closeable {
    val code: Int get() = raw.code
    val isSuccessful: Boolean get() = raw.isSuccessful
    val body: ResponseBody = raw.body ?: ByteArray(0).toResponseBody()

    override fun close() = raw.close()
}
