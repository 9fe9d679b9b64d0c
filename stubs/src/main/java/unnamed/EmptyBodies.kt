// Stand-in for okhttp's RequestBody.EMPTY under the holder EmptyBodies.
package unnamed

import okhttp3.RequestBody

object EmptyBodies {
    @JvmField
    val EMPTY: RequestBody = ByteArrayBody(null, 0, ByteArray(0))
}
