// Stand-in for media3's MediaSourceEventListener: onLoadStarted.
package unnamed;

public interface MediaSourceEventListener {
    void onLoadStarted(int windowIndex, MediaPeriodKey mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int retryCount);
}
