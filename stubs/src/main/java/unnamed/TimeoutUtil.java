// Stand-in for okhttp's duration check of the Builder's timeouts (renamed holder TimeoutUtil), with the unit seconds folded in.
package unnamed;

public final class TimeoutUtil {
    private TimeoutUtil() {
    }

    public static int secondsToMillis(long seconds) {
        long millis = seconds * 1000;
        if (seconds < 0 || millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout out of range: " + seconds + " s");
        }
        return (int) millis;
    }
}
