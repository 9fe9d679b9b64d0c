// Stand-in for androidx.work.impl.model.WorkSpec.IdAndState as WorkManager's Room DAO fragments name it.
package unnamed;

public final class WorkIdAndState {
    public String id;
    public WorkState state;
}
