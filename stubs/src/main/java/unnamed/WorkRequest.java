// Stand-in for androidx.work.WorkRequest: a built request, its id, WorkSpec and tags.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {
    public final UUID id;
    public final WorkSpecData workSpec;
    public final Set<String> tags;

    WorkRequest(WorkRequestBuilder builder) {
        this.workSpec = builder.workSpec;
        this.id = UUID.fromString(workSpec.id);
        this.tags = new LinkedHashSet<>(builder.tags);
    }
}
