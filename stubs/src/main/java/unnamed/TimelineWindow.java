// Stand-in for media3's Timeline.Window (renamed TimelineWindow): the item a window shows.
package unnamed;

public final class TimelineWindow {
    public MediaEntry mediaItem;
}
