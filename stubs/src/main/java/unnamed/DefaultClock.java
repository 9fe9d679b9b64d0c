// Stand-in for WorkManager's SystemClock default of Configuration (renamed DefaultClock).
package unnamed;

public final class DefaultClock {
    public final byte kind;

    public DefaultClock(byte kind) {
        this.kind = kind;
    }
}
