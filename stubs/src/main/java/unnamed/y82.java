// Stand-in for media3's MediaSession (renamed y82): its player (LibrarySession is the library session).
package unnamed;

public abstract class y82 {
    public abstract Player getPlayer();
}
