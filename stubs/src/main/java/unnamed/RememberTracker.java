// Stand-in for the Compose runtime's RememberManager as a change-list operation receives it (no job reaches it).
package unnamed;

public interface RememberTracker {
}
