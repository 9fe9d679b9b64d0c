/*
 * Holds one downloads row as immutable fields, and getStatus returns state under its other name.
 */
package unnamed;

/** A row of the downloads table (also called DownloadEntity; state is also called status). */
public final class Download {
    public final String trackId;
    public final String state;
    public final long bytesDone;
    public final long totalBytes;
    /**
     * error and verifiedSha256 may be null, because readDownloads reads both through isNull.
     */
    public final String error;
    public final String verifiedSha256;
    /**
     * Wall-clock milliseconds when the row comes from DownloadProgress, which stamps
     * System.currentTimeMillis().
     */
    public final long updatedAt;

    public Download(String trackId, String state, long bytesDone, long totalBytes, String error, String verifiedSha256,
            long updatedAt) {
        this.trackId = trackId;
        this.state = state;
        this.bytesDone = bytesDone;
        this.totalBytes = totalBytes;
        this.error = error;
        this.verifiedSha256 = verifiedSha256;
        this.updatedAt = updatedAt;
    }

    public String getStatus() {
        return state;
    }
}
