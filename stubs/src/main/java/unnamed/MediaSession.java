// Stand-in for media3's MediaSession: its player (LibrarySession is the library session).
package unnamed;

public abstract class MediaSession {
    public abstract Player getPlayer();
}
