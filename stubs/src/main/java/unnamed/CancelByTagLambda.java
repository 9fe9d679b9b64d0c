// Stand-in for WorkManager's cancelAllWorkByTag block (renamed lambda); kind 0 has the tag "download" folded in by the compiler.
package unnamed;

public final class CancelByTagLambda implements Runnable {
    private final WorkManagerHandle workManager;
    public final byte kind;

    public CancelByTagLambda(WorkManagerHandle workManager, byte kind) {
        this.workManager = workManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        workManager.cancelAllWorkByTag("download");
    }
}
