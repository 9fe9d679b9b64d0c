// Stand-in for okhttp's Request.Builder (renamed RequestBuilder; the kind byte picks nothing here).
package unnamed

import okhttp3.Request

class RequestBuilder(@JvmField val kind: Byte) : Request.Builder()
