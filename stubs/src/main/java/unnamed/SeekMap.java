// Stand-in for media3's SeekMap with SeekPoints, SeekPoint, ChunkIndex and the Matroska
// CuePoint.
package unnamed;

import java.util.Arrays;

interface SeekMap {
    boolean isSeekable();

    SeekPoints getSeekPoints(long timeUs);

    long getDurationUs();
}

final class SeekPoints {
    SeekPoints(SeekPoint first, SeekPoint second) {
    }
}

final class SeekPoint {
    static final SeekPoint START = new SeekPoint(0, 0);

    SeekPoint(long timeUs, long position) {
    }
}

final class CuePoint {
    long timeUs;
    long position;
}

final class ChunkIndex {
    private final long[] offsets;
    private final long[] timesUs;

    ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.offsets = offsets;
        this.timesUs = timesUs;
    }

    /** The chunk at or before timeUs, and the next one when timeUs falls inside it. */
    SeekPoints getSeekPoints(long timeUs) {
        int i = Arrays.binarySearch(timesUs, timeUs);
        i = i >= 0 ? i : Math.max(0, -i - 2);
        SeekPoint point = new SeekPoint(timesUs[i], offsets[i]);
        if (timesUs[i] >= timeUs || i == timesUs.length - 1) {
            return new SeekPoints(point, point);
        }
        return new SeekPoints(point, new SeekPoint(timesUs[i + 1], offsets[i + 1]));
    }
}
