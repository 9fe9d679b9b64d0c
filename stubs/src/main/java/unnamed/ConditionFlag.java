// Stand-in for media3's ConditionVariable (renamed ConditionFlag): open() and a bounded wait.
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ConditionFlag {
    private final CountDownLatch latch = new CountDownLatch(1);

    public ConditionFlag(int clock) {
    }

    public void open() {
        latch.countDown();
    }

    /**
     * An interrupt gives false, unlike media3's block, which throws InterruptedException.
     */
    public boolean blockFor(long timeoutMs) {
        try {
            return latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
