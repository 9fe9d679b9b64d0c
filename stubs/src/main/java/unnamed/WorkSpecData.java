// Stand-in for WorkManager's WorkSpec model (renamed; WorkSpec is its thin subtype): what to run, its input, delay, period and constraints.
package unnamed;

public class WorkSpecData {
    public static final String TAG = "WM-WorkSpec";

    public final String id;
    public final String workerClassName;
    public androidx.work.Data input = androidx.work.Data.EMPTY;
    public WorkConstraints constraints = WorkConstraints.NONE;
    /** Milliseconds. */
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;

    public WorkSpecData(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
