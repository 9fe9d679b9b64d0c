// Stand-in for media3's SeekMap (renamed cj3: d = isSeekable, f = getSeekPoints, h = getDurationUs) with SeekPoints
// (bj3), SeekPoint (ej3; c = START), ChunkIndex (zx) and the Matroska cue point (i42: j = time, k = position).
package unnamed;

import java.util.Arrays;

interface cj3 {
    boolean d();

    bj3 f(long timeUs);

    long h();
}

final class bj3 {
    bj3(ej3 first, ej3 second) {
    }
}

final class ej3 {
    static final ej3 c = new ej3(0, 0);

    ej3(long timeUs, long position) {
    }
}

final class i42 {
    long j;
    long k;
}

final class zx {
    private final long[] offsets;
    private final long[] timesUs;

    zx(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.offsets = offsets;
        this.timesUs = timesUs;
    }

    /** The chunk at or before timeUs, and the next one when timeUs falls inside it. */
    bj3 f(long timeUs) {
        int i = Arrays.binarySearch(timesUs, timeUs);
        i = i >= 0 ? i : Math.max(0, -i - 2);
        ej3 point = new ej3(timesUs[i], offsets[i]);
        if (timesUs[i] >= timeUs || i == timesUs.length - 1) {
            return new bj3(point, point);
        }
        return new bj3(point, new ej3(timesUs[i + 1], offsets[i + 1]));
    }
}
