// Stand-in for media3's ListenerSet: sends events to the player's listeners, then their onEvents once per looper turn.
package unnamed;

import android.os.Handler;

import java.util.BitSet;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
    private final CopyOnWriteArraySet<PlayerListener> listeners = new CopyOnWriteArraySet<>();
    private final Handler handler;
    private final Player player;
    private BitSet pending = new BitSet();
    private boolean released;

    public ListenerSet(Handler handler, Player player) {
        this.handler = handler;
        this.player = player;
    }

    /**
     * No null check here, unlike media3, which rejects a null listener.
     */
    public void add(PlayerListener listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void remove(PlayerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Unlike media3, a flag of C.INDEX_UNSET (-1) is not skipped here, and BitSet.set throws on
     * it.
     */
    public void sendEvent(int eventFlag, ListenerEvent event) {
        if (released) {
            return;
        }
        if (event != null) {
            for (PlayerListener listener : listeners) {
                event.invoke(listener);
            }
        }
        if (pending.isEmpty()) {
            handler.post(this::flush);
        }
        pending.set(eventFlag);
    }

    private void flush() {
        BitSet events = pending;
        pending = new BitSet();
        for (PlayerListener listener : listeners) {
            listener.onEvents(player, events);
        }
    }

    public void release() {
        listeners.clear();
        released = true;
    }
}
