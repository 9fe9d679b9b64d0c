// Stand-in for androidx.lifecycle.LifecycleRegistry (renamed) as the process lifecycle uses it: start/stop to its observers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObserverRegistry {
    private final LifecycleOwner owner;
    private final List<StartObserver> observers = new ArrayList<>();
    private boolean started;

    public ObserverRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** An observer added while started gets onStart at once; null (a part not built) is not kept. */
    public void addObserver(StartObserver observer) {
        if (observer == null) {
            return;
        }
        observers.add(observer);
        if (started) {
            observer.onStart(owner);
        }
    }

    /** Moves to started or stopped: onStart in the order of adding, onStop in reverse order, as Android dispatches. */
    void moveTo(boolean start) {
        if (started == start) {
            return;
        }
        started = start;
        List<StartObserver> snapshot = new ArrayList<>(observers);
        for (int i = 0; i < snapshot.size(); i++) {
            if (start) {
                snapshot.get(i).onStart(owner);
            } else {
                snapshot.get(snapshot.size() - 1 - i).onStop(owner);
            }
        }
    }

    void clear() {
        observers.clear();
        started = false;
    }
}
