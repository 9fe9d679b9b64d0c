// Stand-in for WorkManager's cancelUniqueWork block (renamed lambda).
package unnamed;

public final class CancelByNameLambda implements Runnable {
    private final String name;
    private final WorkManagerHandle workManager;
    public final byte kind;

    public CancelByNameLambda(String name, WorkManagerHandle workManager, byte kind) {
        this.name = name;
        this.workManager = workManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        workManager.cancelUniqueWork(name);
    }
}
