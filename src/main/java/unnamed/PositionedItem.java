/*
 * Returns the stored source from source() and the stored position from contentLength(); both are
 * fixed at construction and never change.
 */
package unnamed;

import okio.BufferedSource;

public final class PositionedItem extends bd3 {
    public final long position;
    public final sr source;

    public PositionedItem(long position, sr source) {
        this.position = position;
        this.source = source;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }

    @Override
    public final long contentLength() {
        return this.position;
    }
}
