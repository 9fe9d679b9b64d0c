// Stand-in for Compose foundation's padding modifiers and RectangleShape under their renamed name
// y7 (k0 symmetric padding, m0 padding per side, A the shape); nothing the node tree shows. L is the pointer scope's
// withTimeoutOrNull, which no job reaches.
package unnamed;

public final class y7 {
    public static final Object A = new Object();

    public static UiModifier k0(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static UiModifier m0(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    public static Object L(Object pointerScope, long timeMillis, Object block) {
        throw new UnsupportedOperationException("no job awaits a pointer");
    }

    /** media3's MpegAudioUtil.getFrameSize as the ID3 peek uses it: -1 when the header is no MPEG audio frame. */
    public static int b0(int header) {
        return (header & 0xFFE00000) == 0xFFE00000 ? 1 : -1;
    }
}
