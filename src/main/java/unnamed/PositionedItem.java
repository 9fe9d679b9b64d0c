package unnamed;

public final class PositionedItem extends bd3 {
    public final long position;
    public final sr source;

    public PositionedItem(long position, sr source) {
        this.position = position;
        this.source = source;
    }

    /**
     * Both getters return the constructor values unchanged.
     */
    @Override
    public final hs B() {
        return this.source;
    }

    @Override
    public final long b() {
        return this.position;
    }
}
