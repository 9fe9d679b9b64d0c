// Stand-in for okio's Source under the name Source (read takes the byte count first), with its Buffer and Timeout.
package unnamed;

public interface Source {
    Timeout timeout();

    void close();

    long read(long byteCount, Buffer sink);
}

final class Buffer {
}

class Timeout {
}
