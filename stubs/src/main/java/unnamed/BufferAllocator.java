// Stand-in for media3's DefaultAllocator (renamed BufferAllocator); nothing is allocated, there is no decoding.
package unnamed;

public final class BufferAllocator {
    public BufferAllocator(byte kind) {
    }
}
