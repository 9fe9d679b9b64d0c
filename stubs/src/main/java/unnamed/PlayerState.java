// Stand-in for media3's Player as DefaultAnalyticsCollector's queue tracker reads it (renamed PlayerState).
package unnamed;

public interface PlayerState {
    MediaTimeline currentTimeline();

    int currentPeriodIndex();

    boolean isPlayingAd();

    long currentPosition();

    int currentAdGroupIndex();

    int currentAdIndexInAdGroup();
}
