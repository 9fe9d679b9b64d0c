/*
 * Selects a fixed subset of a track group's formats, and the selection never adapts. The
 * constructor copies the chosen formats, sorts them with FORMAT_COMPARATOR, then records each
 * sorted format's index in the group. formats and indices therefore line up by position, and
 * position 0 is the selected track. The playback callbacks do nothing, and a static helper passes
 * bandwidth estimates to listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class FixedTrackSelection implements TrackSelection {
    /**
     * This comparator decides which format ends up at position 0 and so becomes the selected one.
     */
    public static final FormatComparator FORMAT_COMPARATOR = new FormatComparator((byte) 2);
    public final Format[] formats;
    public int hashCodeCache;
    public final int[] indices;
    public final int length;
    public final TrackGroup trackGroup;
    public final byte type;

    public FixedTrackSelection(TrackGroup trackGroup, int[] tracks, byte type) {
        this.type = type;
        // At least one track is required. Each entry of tracks must be a valid group index, or the
        // copy below throws ArrayIndexOutOfBoundsException.
        Checks.checkArgument(tracks.length > 0);
        trackGroup.getClass();
        Format[] groupFormats = trackGroup.formats;
        this.trackGroup = trackGroup;
        int length = tracks.length;
        this.length = length;
        this.formats = new Format[length];
        for (int i = 0; i < tracks.length; i++) {
            this.formats[i] = groupFormats[tracks[i]];
        }
        Arrays.sort(this.formats, FORMAT_COMPARATOR);
        this.indices = new int[this.length];
        for (int j = 0; j < this.length; j++) {
            // Formats are found by reference (==), not equals. For example, with group [A, B, C]
            // and tracks {2, 0} sorted to [A, C], indices becomes {0, 2}. Duplicate track numbers
            // resolve to the same index.
            Format format = this.formats[j];
            int index = -1;
            int k = 0;
            while (true) {
                if (k >= groupFormats.length) {
                    break;
                } else if (format == groupFormats[k]) {
                    index = k;
                    break;
                } else {
                    k++;
                }
            }
            this.indices[j] = index;
        }
    }

    public static void notifyBitrateEstimates(ArrayList listeners, long[] estimates) {
        // All estimates are summed first, and listener i then gets the total together with its own
        // estimate. For example, {100, 300} gives listener 0 the pair (400, 100). estimates needs
        // at least as many entries as listeners, and null listeners are skipped.
        long total = 0;
        for (long estimate : estimates) {
            total += estimate;
        }
        for (int i = 0; i < listeners.size(); i++) {
            EstimateListener listener = (TrackedEstimateListener) listeners.get(i);
            if (listener != null) {
                listener.onEstimate(new BandwidthEstimate(total, estimates[i]));
            }
        }
    }

    private void clearState() {
    }

    private void releaseResources() {
    }

    private void onSpeedChangedPrivate(float speed) {
    }

    @Override
    public final void disable() {
    }

    @Override
    public final void enable() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FixedTrackSelection other = (FixedTrackSelection) obj;
        // Only the group and the indices are compared, because formats are derived from them.
        return this.trackGroup.equals(other.trackGroup) && Arrays.equals(this.indices, other.indices);
    }

    @Override
    public final Format getFormat(int index) {
        return this.formats[index];
    }

    @Override
    public final int getIndexInTrackGroup(int index) {
        return this.indices[index];
    }

    @Override
    public final Format getSelectedFormat() {
        return this.formats[0];
    }

    @Override
    public final int getSelectedIndex() {
        return this.indices[0];
    }

    @Override
    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final int hashCode() {
        // The hash is computed once and cached, with 0 meaning "not yet computed". It combines the
        // indices with the group's identity hash.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = Arrays.hashCode(this.indices) + (System.identityHashCode(this.trackGroup) * 31);
        }
        return this.hashCodeCache;
    }

    @Override
    public final int indexOf(int indexInTrackGroup) {
        // Linear search that returns the position within this selection, or -1 if the group index
        // is not selected.
        for (int j = 0; j < this.length; j++) {
            if (this.indices[j] == indexInTrackGroup) {
                return j;
            }
        }
        return -1;
    }

    @Override
    public final int length() {
        return this.indices.length;
    }

    public final void onDiscontinuity() {
    }

    @Override
    public final void onPlaybackSpeed(float speed) {
    }

    public final void onRebuffer() {
    }

    @Override
    public final void setAllowed(boolean allowed) {
    }

    public final void setSpeed(float speed) {
    }
}
