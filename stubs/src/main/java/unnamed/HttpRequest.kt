// Stand-in for okhttp's Request(builder) and OkHttpClient.newCall under the names HttpRequest and HttpCall.
package unnamed

import okhttp3.Call
import okhttp3.Request

fun HttpRequest(builder: Request.Builder): Request = builder.build()

fun HttpCall(client: Call.Factory, request: Request): Call = client.newCall(request)
