package unnamed;

/** Walks a flat key/value array two slots at a time. */
public final class PairIterator extends zb4 {
    public final byte kind;

    public PairIterator(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                {
                    // Each call advances by two slots; kind 0 returns both slots as a pair, kind 1
                    // the first slot, and others the second.
                    int index = this.l;
                    this.l = index + 2;
                    Object[] items;
                    return new c32((items = this.j)[index], items[index + 1], (byte) 0);
                }
            case 1:
                {
                    int index = this.l;
                    this.l = index + 2;
                    // This method has no bounds check; reading past the array end throws
                    // ArrayIndexOutOfBoundsException.
                    return this.j[index];
                }
            default:
                {
                    int index = this.l;
                    this.l = index + 2;
                    return this.j[index + 1];
                }
        }
    }
}
