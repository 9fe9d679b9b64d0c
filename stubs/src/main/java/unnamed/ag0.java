// Stand-in for media3's ExtractorInput (renamed ag0): the reads the Matroska and ID3 code makes.
package unnamed;

public class ag0 {
    public long l = -1;
    public int o;

    public boolean i(byte[] target, int offset, int length, boolean allowEndOfInput) throws java.io.IOException {
        throw new java.io.EOFException();
    }

    public boolean a(byte[] target, int offset, int length, boolean allowEndOfInput) throws java.io.IOException {
        throw new java.io.EOFException();
    }

    public boolean e(int length, boolean allowEndOfInput) {
        return false;
    }

    public boolean r(int length, boolean allowEndOfInput) {
        return false;
    }

    public long j() {
        return 0;
    }
}
