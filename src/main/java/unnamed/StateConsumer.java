package unnamed;

public final class StateConsumer implements Consumer {
    public final MediaSourceEventDispatcher holder;
    public final LoadEventInfo source;
    public final MediaLoadData target;
    public final int index;

    public StateConsumer(MediaSourceEventDispatcher holder, LoadEventInfo source, MediaLoadData target, int index) {
        this.holder = holder;
        this.source = source;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void accept(Object value) {
        MediaSourceEventListener sink = (MediaSourceEventListener) value;
        MediaSourceEventDispatcher holder = this.holder;
        // holder.windowIndex and holder.mediaPeriodId are read when accept runs, not at construction.
        sink.onLoadStarted(holder.windowIndex, (MediaPeriodKey) holder.mediaPeriodId, this.source, this.target, this.index);
    }
}
