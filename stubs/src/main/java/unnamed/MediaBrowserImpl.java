// Stand-in for MediaBrowserCompat's implementation.
package unnamed;

public class MediaBrowserImpl {
    /**
     * All arguments are ignored here.
     */
    public MediaBrowserImpl(android.content.Context context, android.content.ComponentName name, ConnectionCallback callback, android.os.Bundle hints) {
    }
}
