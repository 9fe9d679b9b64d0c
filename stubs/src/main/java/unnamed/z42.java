// Stand-in for MediaBrowserCompat's implementation (renamed z42).
package unnamed;

public class z42 {
    public z42(android.content.Context context, android.content.ComponentName name, ConnectionCallback callback, android.os.Bundle hints) {
    }
}
