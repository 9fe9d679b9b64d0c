// Stand-in for media3's Player.Listener (renamed PlayerListener): the events of one looper turn, and errors.
package unnamed;

import java.util.BitSet;

public interface PlayerListener {
    default void onEvents(Player player, BitSet events) {
    }

    default void onPlayerError(PlaybackError error) {
    }
}
