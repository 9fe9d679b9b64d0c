// Stand-in for okhttp's ByteArray.toRequestBody body (renamed ByteArrayBody).
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ByteArrayBody(private val type: MediaType?, private val length: Int, private val bytes: ByteArray) : RequestBody() {
    override fun contentType() = type

    override fun contentLength() = length.toLong()

    override fun writeTo(sink: BufferedSink) {
        // Writes from 0, unlike okhttp's offset.
        sink.write(bytes, 0, length)
    }
}
