// Stand-in for media3's Util.msToUs (renamed holder TimeUtils).
package unnamed;

public final class TimeUtils {
    /** C.TIME_UNSET and C.TIME_END_OF_SOURCE pass unchanged. */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
