package unnamed;

public final class StateConsumer implements w70 {
    public final w41 holder;
    public final wz1 source;
    public final l92 target;
    public final int index;

    public StateConsumer(w41 holder, wz1 source, l92 target, int index) {
        this.holder = holder;
        this.source = source;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void accept(Object value) {
        ed2 sink = (ed2) value;
        w41 holder = this.holder;
        // holder.k and holder.l are read when accept runs, not at construction.
        sink.S(holder.k, (yc2) holder.l, this.source, this.target, this.index);
    }
}
