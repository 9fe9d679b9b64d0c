// Stand-in for WorkManager's DefaultRunnableScheduler of Configuration (renamed).
package unnamed;

public final class DefaultRunnableScheduler {
    public final byte kind;

    public DefaultRunnableScheduler(byte kind) {
        this.kind = kind;
    }
}
