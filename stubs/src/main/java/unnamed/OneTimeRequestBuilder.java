// Stand-in for androidx.work.OneTimeWorkRequest.Builder (renamed); withDelay is delayBy under its other name.
package unnamed;

public final class OneTimeRequestBuilder extends WorkRequestBuilder {
    public OneTimeRequestBuilder(Class<?> workerClass) {
        super(workerClass);
    }

    public WorkRequestBuilder withDelay(long seconds) {
        return delayBy(seconds);
    }

    @Override
    public WorkRequest build() {
        return new OneTimeRequest(this);
    }
}
