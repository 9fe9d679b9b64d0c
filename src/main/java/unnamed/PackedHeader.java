/*
 * Immutable record of a size, a count and a locked flag. The size is narrowed to short, so values
 * above 32767 wrap: 40000 is stored as -25536.
 */
package unnamed;

public final class PackedHeader {
    public final short size;
    public final boolean locked;
    public final int count;

    public PackedHeader(int size, int count, boolean locked) {
        this.size = (short) size;
        this.locked = locked;
        this.count = count;
    }
}
