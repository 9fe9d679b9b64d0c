// Stand-in for DefaultAnalyticsCollector's posted tasks (renamed CollectorTask); kind 12 is releaseInternal: the listeners are dropped.
package unnamed;

public final class CollectorTask implements Runnable {
    private final AnalyticsCollector collector;
    private final byte kind;

    public CollectorTask(AnalyticsCollector collector, byte kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            collector.listeners.clear();
        }
    }
}
