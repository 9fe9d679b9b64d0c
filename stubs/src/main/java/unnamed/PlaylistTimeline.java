// Stand-in for media3's PlaylistTimeline: one window and one period per queue item, the item itself being the period uid.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * getWindow sets only the media item and getPeriod only the position in the window, whereas
 * media3's timeline fills every field of both.
 */
public final class PlaylistTimeline extends MediaTimeline {
    private final List<MediaEntry> items;

    public PlaylistTimeline(List<MediaEntry> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public int periodCount() {
        return items.size();
    }

    @Override
    public TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        window.mediaItem = items.get(index);
        return window;
    }

    @Override
    public Object uidOfPeriod(int periodIndex) {
        return items.get(periodIndex);
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        period.positionInWindowUs = 0;
        return period;
    }

    @Override
    public int indexOfPeriod(Object uid) {
        return items.indexOf(uid);
    }
}
