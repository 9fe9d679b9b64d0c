// Stand-in for okhttp's ResponseBody as RemoteBody overrides it (renamed BaseBody: source, contentLength,
// contentType), with okio's BufferedSource and okhttp's MediaType (the real one inside) and its Companion.
package unnamed;

abstract class BaseBody {
    public abstract BufferedSource source();

    public abstract long contentLength();

    public abstract MediaType contentType();
}

interface BufferedSource {
}

final class MediaType {
    static final MediaTypeCompanion Companion = new MediaTypeCompanion();
    final okhttp3.MediaType type;

    MediaType(okhttp3.MediaType type) {
        this.type = type;
    }
}

final class MediaTypeCompanion {
}
