package unnamed;

/** A track with its download state and bytes (null without a downloads row) and its favourite flag. */
public final class TrackWithState {
    public final Track track;
    public final String downloadState;
    public final Long bytesDone;
    public final boolean favorite;

    public TrackWithState(Track track, String downloadState, Long bytesDone, boolean favorite) {
        this.track = track;
        this.downloadState = downloadState;
        this.bytesDone = bytesDone;
        this.favorite = favorite;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackWithState && track.equals(((TrackWithState) other).track) && favorite == ((TrackWithState) other).favorite
                && java.util.Objects.equals(downloadState, ((TrackWithState) other).downloadState)
                && java.util.Objects.equals(bytesDone, ((TrackWithState) other).bytesDone);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(track, downloadState, bytesDone, favorite);
    }

    public boolean isDownloaded() {
        return "DONE".equals(downloadState);
    }
}
