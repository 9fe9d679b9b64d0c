// Stand-in for a media3 codec-configuration part (CodecInfo) of MediaCodecAdapter.Configuration.
package unnamed;

public final class CodecInfo {
}
