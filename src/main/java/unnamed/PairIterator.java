/*
 * Iterates a flat array in which even slots hold keys and odd slots hold values, moving index
 * forward by two on each next call. Kind 0 yields a MapEntry for the pair, kind 1 yields the key,
 * and any other kind yields the value.
 */
package unnamed;

/** Walks a flat key/value array two slots at a time. */
public final class PairIterator extends TrieNodeBaseIterator {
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
                    int index = this.index;
                    this.index = index + 2;
                    // Example: with index 4, this returns the entry for buffer[4] and buffer[5]
                    // and leaves index at 6.
                    return new MapEntry(this.buffer[index], this.buffer[index + 1], (byte) 0);
                }
            case 1:
                {
                    int index = this.index;
                    this.index = index + 2;
                    return this.buffer[index];
                }
            default:
                {
                    int index = this.index;
                    this.index = index + 2;
                    // The value sits one slot after the key, so buffer[index + 1] is read while
                    // index still advances by two.
                    return this.buffer[index + 1];
                }
        }
    }
}
