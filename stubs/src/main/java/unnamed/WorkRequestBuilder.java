// Stand-in for androidx.work.WorkRequest.Builder (renamed): the spec, tags and initial delay of a request.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequestBuilder {
    public final WorkSpecData workSpec;
    public final Set<String> tags = new LinkedHashSet<>();

    protected WorkRequestBuilder(Class<?> workerClass) {
        workSpec = new WorkSpecData(UUID.randomUUID().toString(), workerClass.getName());
    }

    /** setInitialDelay with its unit folded in by the compiler: seconds. */
    public WorkRequestBuilder delayBy(long seconds) {
        workSpec.initialDelay = TimeUnit.SECONDS.toMillis(seconds);
        return this;
    }

    public abstract WorkRequest build();
}
