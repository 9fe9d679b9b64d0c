// Stand-in for androidx.lifecycle.DefaultLifecycleObserver (renamed): told when its owner starts and stops.
package unnamed;

public interface StartObserver {
    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }
}
