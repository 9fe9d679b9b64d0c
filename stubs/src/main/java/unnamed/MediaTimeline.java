// Stand-in for media3's Timeline (renamed MediaTimeline).
package unnamed;

public abstract class MediaTimeline {
    /**
     * Abstract here, while media3 derives it from getWindowCount() == 0.
     */
    public abstract boolean isEmpty();

    public abstract Object uidOfPeriod(int periodIndex);

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract int indexOfPeriod(Object uid);

    public abstract int periodCount();

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);
}
