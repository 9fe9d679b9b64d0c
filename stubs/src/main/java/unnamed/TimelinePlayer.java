// Stand-in for media3's Player as DefaultAnalyticsCollector's queue tracker reads it (renamed TimelinePlayer): its timeline, period,
// position and ad.
package unnamed;

public interface TimelinePlayer {
    MediaTimeline currentTimeline();

    int currentPeriodIndex();

    boolean isPlayingAd();

    long currentPosition();

    int currentAdGroupIndex();

    int currentAdIndexInAdGroup();
}
