// Stand-in for media3's MatroskaExtractor: the reader state TypedHolder's element callbacks read and write.
package unnamed;

public class MatroskaExtractor {
    public MatroskaTrack currentTrack;
    public h42 A;
    public Object q0;
    public boolean C, G, S, Q, y, f, f0;
    public long K = -1, J = -1, X, T, H, g0, E, u = -1, v, t, P = -1, W;
    public int e0, I, D, V, Z, b0, c0, d0, Y;
    public int[] a0;
    public final VarintReader varintReader = new VarintReader();
    public final android.util.SparseArray<MatroskaTrack> tracks = new android.util.SparseArray<>();
    public final ParsableByteArray seekEntryIdBytes = new ParsableByteArray(4);
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final ParsableByteArray blockAdditionalData = new ParsableByteArray(0);

    /** Checks a track entry is in progress for the element. */
    public void assertInTrackEntry(int id) {
    }

    /** Checks a cue point is in progress for the element. */
    public void assertInCues(int id) {
    }

    /** The chapter entry in progress. */
    public ChapterEntry k(int id) {
        return new ChapterEntry();
    }

    /** A timecode in microseconds. */
    public long scaleTimecodeToUs(long unscaledTimecode) {
        return unscaledTimecode;
    }

    public void m() {
    }

    /** Reads until the scratch holds requiredLength bytes. */
    public void readScratch(ExtractorInput input, int requiredLength) {
    }

    /** Writes a frame's sample data; returns its size. */
    public int writeSampleData(ExtractorInput input, MatroskaTrack track, int size, boolean isBlockGroup) {
        return size;
    }

    /** Commits a sample. */
    public void commitSampleToOutput(MatroskaTrack track, long timeUs, int flags, int size, int offset) {
    }

    public static final class VarintReader {
        public int length;

        public long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
            return 0;
        }
    }

    public static final class ChapterEntry {
        public long a, b, c, e;
        public boolean d;
        public String h, i;
    }
}
