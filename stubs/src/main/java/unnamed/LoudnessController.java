// Stand-in for a media3 codec-configuration part (LoudnessController) of MediaCodecAdapter.Configuration.
package unnamed;

public final class LoudnessController {
}
