// Stand-in for media3's ParsableByteArray (renamed gw2): the reads the ID3 and Matroska code makes.
package unnamed;

public class gw2 {
    public byte[] a;
    public int b, c;

    public gw2(int limit) {
        a = new byte[limit];
        c = limit;
    }

    public int a() {
        return c - b;
    }

    public void c(int capacity) {
        if (a.length < capacity) {
            a = java.util.Arrays.copyOf(a, capacity);
        }
    }

    public void K(int limit) {
        c(limit);
        b = 0;
        c = limit;
    }

    public void M(int limit) {
        c = limit;
    }

    public void N(int position) {
        b = position;
    }

    public void O(int bytes) {
        b += bytes;
    }

    public int A() {
        return a[b++] & 0xFF;
    }

    public int D() {
        return A() << 16 | A() << 8 | A();
    }

    public int i() {
        return A() << 24 | A() << 16 | A() << 8 | A();
    }

    public long C() {
        return i() & 0xFFFFFFFFL;
    }

    /** A synchsafe integer: 7 bits per byte. */
    public int z() {
        return A() << 21 | A() << 14 | A() << 7 | A();
    }
}
