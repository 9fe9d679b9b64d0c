// Stand-in for kotlinx.coroutines' Incomplete job state (no job reaches it).
package unnamed;

public interface IncompleteState {
}
