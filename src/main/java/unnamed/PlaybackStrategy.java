/*
 * Abstract base for a playback strategy. Subclasses must implement the lifecycle and factory
 * methods, while hook methods default to doing nothing and query methods return fixed answers.
 */
package unnamed;

import java.util.Set;

public abstract class PlaybackStrategy {
    public void addFeatures(FeatureSet features) {
    }

    public void addListener(FeatureSet features) {
    }

    public abstract void attach(StrategyContext context, BinaryFunction function);

    public void collectFeatures(Set set) {
    }

    public abstract Operation create(StrategyContext context, OperationSpec spec, BinaryFunction function);

    public abstract BufferAllocator getAllocator();

    public ClockSource getClock() {
        // Strategies share the default clock unless they override this.
        return StrategyDefaults.CLOCK;
    }

    public long getDefaultDurationMs() {
        // Subclasses that do not override this report a default duration of 1000 ms.
        return 1000L;
    }

    public StrategyInfo getOptionalInfo() {
        // null means the strategy has no extra info, so callers must accept null.
        return null;
    }

    public boolean isAllowedByFlag() {
        // The flag must hold a Boolean: any other type throws ClassCastException, and null throws
        // on unboxing.
        return ((Boolean) FeatureFlags.allowed.get()).booleanValue();
    }

    /**
     * By default a strategy reports that it is not buffering, not seekable and not on the UI
     * thread.
     */
    public boolean isBuffering() {
        return false;
    }

    public boolean isSeekable() {
        return false;
    }

    public boolean isUsingUiThread() {
        return false;
    }

    public abstract void prepare(PrepareParams params);

    public abstract void release(StrategyContext context);

    public void reset() {
    }

    public abstract void unprepare(StrategyContext context);

    public abstract PeriodHandle createPeriod(PeriodRequest request);

    public void onStart() {
    }

    public abstract void disable(StrategyContext context);

    public abstract SourceHandle createSource(SourceRequest request);

    public abstract Operation wrap(StrategyContext context, OperationSpec spec, Operation operation);
}
