// Stand-in for ExoPlayer's PlaybackInfo: the timeline, the playing period and the positions PlayerImpl reports.
package unnamed;

public final class PlaybackInfo {
    public final MediaTimeline timeline;
    public final MediaPeriodKey periodId;
    public final int playbackState;
    public final boolean sleepingForOffload;
    public long positionUs;
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;

    public PlaybackInfo(MediaTimeline timeline, MediaPeriodKey periodId, int playbackState, long positionUs, long bufferedPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.playbackState = playbackState;
        this.sleepingForOffload = false;
        this.positionUs = positionUs;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = bufferedPositionUs - positionUs;
    }

    public PlaybackInfo copyAwake() {
        return new PlaybackInfo(timeline, periodId, playbackState, positionUs, bufferedPositionUs);
    }

    public PlaybackInfo withLoadingPeriodId(MediaPeriodKey loadingPeriodId) {
        return new PlaybackInfo(timeline, periodId, playbackState, positionUs, bufferedPositionUs);
    }
}
