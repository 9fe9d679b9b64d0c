// Stand-in for media3's ExoTrackSelection (renamed TrackSelection) with TrackGroup, the format order of
// BaseTrackSelection (FormatComparator), AdaptiveTrackSelection's bandwidth checkpoint (BandwidthEstimate) and its
// listeners (EstimateListener, TrackedEstimateListener), and Assertions.checkArgument under the name Checks.
package unnamed;

import java.util.Comparator;

public interface TrackSelection {
    void disable();

    void enable();

    Format getFormat(int index);

    int getIndexInTrackGroup(int index);

    Format getSelectedFormat();

    int getSelectedIndex();

    TrackGroup getTrackGroup();

    int indexOf(int indexInTrackGroup);

    int length();

    void onPlaybackSpeed(float speed);

    void setAllowed(boolean allowed);
}

final class TrackGroup {
    Format[] formats;
}

/** Decreasing bitrate in media3; the formats here carry none, so the order given stays. */
final class FormatComparator implements Comparator<Format> {
    FormatComparator(byte kind) {
    }

    @Override
    public int compare(Format first, Format second) {
        return 0;
    }
}

final class BandwidthEstimate {
    BandwidthEstimate(long totalBandwidth, long allocatedBandwidth) {
    }
}

interface EstimateListener {
    void onEstimate(BandwidthEstimate estimate);
}

interface TrackedEstimateListener extends EstimateListener {
}

final class Checks {
    static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}
