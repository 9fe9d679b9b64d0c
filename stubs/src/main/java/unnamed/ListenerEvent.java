// Stand-in for a media3 ListenerSet.Event lambda (renamed ListenerEvent); kind 28 reports the release timeout error.
package unnamed;

public final class ListenerEvent {
    public final byte kind;

    public ListenerEvent(byte kind) {
        this.kind = kind;
    }

    public void invoke(PlayerListener listener) {
        if (kind == 28) {
            listener.onPlayerError(new PlaybackError(1003, "Player release timed out.", null));
        }
    }
}
