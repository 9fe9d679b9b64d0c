/*
 * Turns the cue points stored for one track into a ChunkIndex for seeking. Each chunk's size and
 * duration come from the difference to the next cue's offset and time. The last kept cue runs to
 * the end of the content, at contentPosition plus contentSize, and to durationUs. isSeekable reads
 * cuePoints at call time, while getSeekPoints uses only the index fixed at construction.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class CuesSeekMap implements SeekMap {
    public final ChunkIndex cues;
    public final SparseArray cuePoints;
    public final long durationUs;
    public final int trackId;

    public CuesSeekMap(SparseArray cuePoints, long durationUs, int trackId, long contentPosition, long contentSize) {
        this.cuePoints = cuePoints;
        this.durationUs = durationUs;
        this.trackId = trackId;
        List list = (List) cuePoints.get(trackId);
        ChunkIndex index = null;
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            int[] sizes = new int[size];
            long[] offsets = new long[size];
            long[] durations = new long[size];
            long[] times = new long[size];
            for (int k = 0; k < size; k++) {
                CuePoint cuePoint = (CuePoint) list.get(k);
                times[k] = cuePoint.timeUs;
                offsets[k] = cuePoint.position;
            }
            // For example, cues at times 0 and 5000000 with offsets 100 and 900 give sizes[0] 800
            // and durations[0] 5000000.
            for (int k = 0; k < size - 1; k++) {
                int next = k + 1;
                sizes[k] = (int) (offsets[next] - offsets[k]);
                durations[k] = times[next] - times[k];
            }
            int lastIndex = size - 1;
            int last = lastIndex;
            // Skip cue points at or beyond the total duration
            while (last > 0) {
                if (times[last] < durationUs) {
                    break;
                }
                last--;
            }
            // With contentPosition 0, contentSize 10000 and a last offset of 900, the last size is
            // 9100. The int cast keeps only the low 32 bits when the span exceeds the int range.
            sizes[last] = (int) ((contentPosition + contentSize) - offsets[last]);
            durations[last] = durationUs - times[last];
            if (last < lastIndex) {
                Log.w("MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration.");
                int count = last + 1;
                // copyOf truncates to count, dropping the trailing entries whose sizes and
                // durations the earlier loop filled.
                sizes = Arrays.copyOf(sizes, count);
                offsets = Arrays.copyOf(offsets, count);
                durations = Arrays.copyOf(durations, count);
                times = Arrays.copyOf(times, count);
            }
            index = new ChunkIndex(sizes, offsets, durations, times);
        }
        this.cues = index;
    }

    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        List list = (List) this.cuePoints.get(this.trackId);
        return (list == null || list.isEmpty()) ? false : true;
    }

    @Override // unnamed.SeekMap
    public final SeekPoints getSeekPoints(long timeUs) {
        ChunkIndex index = this.cues;
        if (index != null) {
            return index.getSeekPoints(timeUs);
        }
        // With no index, every seek resolves to the same SeekPoint.START point for both results.
        SeekPoint start = SeekPoint.START;
        return new SeekPoints(start, start);
    }

    @Override // unnamed.SeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }
}
