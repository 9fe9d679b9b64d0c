// Stand-in for media3's DefaultLoadControl (renamed BufferLoadControl): its argument checks; nothing is buffered.
package unnamed;

import java.util.Map;

public final class BufferLoadControl {
    /**
     * Checks and keeps no argument, unlike DefaultLoadControl, which rejects bad durations.
     */
    public BufferLoadControl(BufferAllocator allocator, int minBufferAudioMs, int minBufferVideoMs, int maxBufferAudioMs, int maxBufferVideoMs,
            int bufferForPlaybackMs, int bufferForPlaybackLocalMs, int bufferForPlaybackAfterRebufferMs, int bufferForPlaybackAfterRebufferLocalMs,
            int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds, Map<String, Integer> bufferSizesByType) {
    }

    public static void requireAtLeast(int value, int min, String name, String minName) {
        Preconditions.checkCondition(name + " cannot be less than " + minName, value >= min);
    }
}
