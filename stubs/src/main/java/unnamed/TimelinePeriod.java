// Stand-in for media3's Timeline.Period (renamed TimelinePeriod): its position in the window and its ad groups.
package unnamed;

public abstract class TimelinePeriod {
    public long positionInWindowUs;

    public abstract int adGroupIndexAfterPositionUs(long positionUs);
}
