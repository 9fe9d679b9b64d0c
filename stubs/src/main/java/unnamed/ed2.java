// Stand-in for media3's MediaSourceEventListener under the renamed name ed2: S is onLoadStarted.
package unnamed;

public interface ed2 {
    void S(int windowIndex, yc2 mediaPeriodId, wz1 loadEventInfo, l92 mediaLoadData, int retryCount);
}
