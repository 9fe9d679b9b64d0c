/*
 * Wraps a single long offset, fixed at construction, as an l43.
 */
package unnamed;

public final class OffsetHolder implements l43 {
    public final long offset;

    public OffsetHolder(long offset) {
        this.offset = offset;
    }
}
