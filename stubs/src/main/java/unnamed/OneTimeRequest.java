// Stand-in for androidx.work.OneTimeWorkRequest (renamed): work run until it succeeds or fails.
package unnamed;

public final class OneTimeRequest extends WorkRequest {
    OneTimeRequest(WorkRequestBuilder builder) {
        super(builder);
    }
}
