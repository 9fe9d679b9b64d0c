// Stand-in for androidx.lifecycle.LifecycleOwner: what owns a lifecycle (an activity, the process); observers are handed it.
package unnamed;

public interface LifecycleOwner {
}
