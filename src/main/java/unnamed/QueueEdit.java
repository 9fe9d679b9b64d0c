package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/** A queue edit for runWhenReady: kind 0 puts the tracks right after the current one ("play next"), kind 1 appends them. */
public final class QueueEdit implements Handler2 {
    private final MediaPlaybackController controller;
    private final List<Track> tracks;
    private final byte kind;

    public QueueEdit(MediaPlaybackController controller, List<Track> tracks, byte kind) {
        this.controller = controller;
        this.tracks = tracks;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        SessionController player = (SessionController) argument;
        List<MediaEntry> items = new ArrayList<>();
        for (Track track : tracks) {
            items.add(TrackMediaItems.toMediaItem(track));
        }
        boolean empty = player.itemCount() == 0;
        player.addMediaItems(kind == 0 && !empty ? player.currentIndex() + 1 : -1, items);
        return Unit.INSTANCE;
    }
}
