// Stand-in for MediaBrowserCompat.ConnectionCallback.
package unnamed;

public class ConnectionCallback {
}
