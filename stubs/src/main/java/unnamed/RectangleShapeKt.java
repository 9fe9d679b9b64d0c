// Stand-in for Compose UI's RectangleShape (nothing is drawn), and what R8 put on the same class: the pointer scope's
// withTimeoutOrNull, which no job reaches, and media3's MpegAudioUtil.getFrameSize.
package unnamed;

public final class RectangleShapeKt {
    public static final Object RectangleShape = new Object();

    public static Object withTimeoutOrNull(Object pointerScope, long timeMillis, Object block) {
        throw new UnsupportedOperationException("no job awaits a pointer");
    }

    /** media3's MpegAudioUtil.getFrameSize as the ID3 peek uses it: -1 when the header is no MPEG audio frame. */
    public static int getFrameSize(int header) {
        return (header & 0xFFE00000) == 0xFFE00000 ? 1 : -1;
    }
}
