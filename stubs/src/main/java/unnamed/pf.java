// Stand-in for MediaBrowserCompat.ConnectionCallback (renamed pf).
package unnamed;

public class pf {
}
