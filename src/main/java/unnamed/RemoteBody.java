/*
 * Request body whose source and content length come straight from the fields given at
 * construction, and whose content type is parsed from the url string.
 */
package unnamed;

public final class RemoteBody extends BaseBody {
    public final String url;
    public final long length;
    public final DataSource source;

    public RemoteBody(String url, long length, DataSource source) {
        this.url = url;
        this.length = length;
        this.source = source;
    }

    /**
     * The DataSource is returned as the BufferedSource.
     */
    @Override
    public final BufferedSource source() {
        return this.source;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        MediaType mediaType;
        String url = this.url;
        // A null url and a url that toMediaType rejects with IllegalArgumentException both give a
        // null content type instead of an exception.
        if (url == null) {
            return null;
        }
        MediaTypeCompanion companion = MediaType.Companion;
        try {
            mediaType = RecomposeScopeImplKt.toMediaType(url);
        } catch (IllegalArgumentException unused) {
            mediaType = null;
        }
        return mediaType;
    }
}
