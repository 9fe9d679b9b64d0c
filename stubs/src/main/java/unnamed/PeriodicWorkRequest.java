// Stand-in for androidx.work.PeriodicWorkRequest: work repeated every workSpec.intervalDuration.
package unnamed;

public final class PeriodicWorkRequest extends WorkRequest {
    PeriodicWorkRequest(WorkRequestBuilder builder) {
        super(builder);
    }
}
