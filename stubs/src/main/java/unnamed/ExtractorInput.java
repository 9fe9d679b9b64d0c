// Stand-in for media3's ExtractorInput: the reads the Matroska and ID3 code makes.
package unnamed;

public class ExtractorInput {
    public long streamLength = -1;
    public int peekBufferPosition;

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws java.io.IOException {
        throw new java.io.EOFException();
    }

    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws java.io.IOException {
        throw new java.io.EOFException();
    }

    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        return false;
    }

    public boolean skipFully(int length, boolean allowEndOfInput) {
        return false;
    }

    public long getPeekPosition() {
        return 0;
    }
}
