// Stand-in for okhttp's String.toMediaType() under the holder MediaTypes.
package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object MediaTypes {
    @JvmStatic
    fun parse(text: String): MediaType = text.toMediaType()
}
