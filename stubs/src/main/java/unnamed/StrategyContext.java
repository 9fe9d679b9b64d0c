// Stand-in for the unidentified media3 types the unused PlaybackStrategy, PendingSession and PlaybackComponents name:
// only types, a default clock (StrategyDefaults.CLOCK), a flag (FeatureFlags.allowed) and an unset position
// (Position.NONE).
package unnamed;

interface StrategyContext {
}

interface FeatureSet {
}

interface Operation {
}

interface OperationSpec {
}

interface ClockSource {
}

final class StrategyDefaults {
    static final ClockSource CLOCK = new ClockSource() {
    };
}

interface StrategyInfo {
}

final class FeatureFlags {
    static final Supplier allowed = () -> Boolean.FALSE;
}

interface PrepareParams {
}

interface PeriodHandle {
}

interface PeriodRequest {
}

interface SourceHandle {
}

interface SourceRequest {
}

interface SessionFactory {
}

interface SessionRequest {
}

final class Position {
    static final Position NONE = new Position();
}

interface TaskScheduler {
}
