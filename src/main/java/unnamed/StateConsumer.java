/*
 * Consumer that forwards one load-started event to the MediaSourceEventListener it is given, with
 * the load info, media data and retry count fixed at construction.
 */
package unnamed;

public final class StateConsumer implements Consumer {
    public final MediaSourceEventDispatcher holder;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final int retryCount;

    public StateConsumer(MediaSourceEventDispatcher holder, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int retryCount) {
        this.holder = holder;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.retryCount = retryCount;
    }

    @Override
    public final void accept(Object value) {
        // Any argument that is not a MediaSourceEventListener throws ClassCastException here.
        MediaSourceEventListener sink = (MediaSourceEventListener) value;
        // holder.windowIndex and holder.mediaPeriodId are read when accept runs, not at construction.
        sink.onLoadStarted(this.holder.windowIndex, this.holder.mediaPeriodId, this.loadEventInfo, this.mediaLoadData, this.retryCount);
    }
}
