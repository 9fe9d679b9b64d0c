// Stand-in for media3's Player.Commands (renamed PlayerCommandSet): the default set.
package unnamed;

public final class PlayerCommandSet {
    public static final PlayerCommandSet DEFAULT = new PlayerCommandSet();
}
