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
     * The DataSource is returned as the TimeSource.
     */
    @Override
    public final TimeSource getSource() {
        return this.source;
    }

    @Override
    public final long getLength() {
        return this.length;
    }

    /**
     * Returns null for a null url and for one the parser rejects with IllegalArgumentException.
     * Other exceptions propagate.
     */
    @Override
    public final Uri2 parseUri() {
        Uri2 uri;
        String url = this.url;
        if (url == null) {
            return null;
        }
        UriLock uriLock = Uri2.LOCK;
        try {
            uri = RecomposeScopeImplKt.parse(url);
        } catch (IllegalArgumentException unused) {
            uri = null;
        }
        return uri;
    }
}
