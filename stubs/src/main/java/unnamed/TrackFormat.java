// Stand-in for a media3 codec-configuration part (TrackFormat) of MediaCodecAdapter.Configuration.
package unnamed;

public final class TrackFormat {
}
