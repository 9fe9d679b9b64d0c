// Stand-in for okhttp's ResponseBody as RemoteBody overrides it (renamed BaseBody), with okio's BufferedSource
// (TimeSource) and okhttp's MediaType (Uri2, its companion UriLock).
package unnamed;

abstract class BaseBody {
    public abstract TimeSource getSource();

    public abstract long getLength();

    public abstract Uri2 parseUri();
}

interface TimeSource {
}

final class Uri2 {
    static final UriLock LOCK = new UriLock();
    final okhttp3.MediaType type;

    Uri2(okhttp3.MediaType type) {
        this.type = type;
    }
}

final class UriLock {
}
