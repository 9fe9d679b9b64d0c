// Stand-in for androidx.work.PeriodicWorkRequest.Builder (renamed); the caller sets the period on workSpec.
package unnamed;

public final class PeriodicWorkRequestBuilder extends WorkRequestBuilder {
    public PeriodicWorkRequestBuilder(Class<?> workerClass) {
        super(workerClass);
    }

    @Override
    public WorkRequest build() {
        return new PeriodicWorkRequest(this);
    }
}
