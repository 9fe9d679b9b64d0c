// Stand-in for the Compose runtime's Applier as a change-list operation receives it (no job reaches it).
package unnamed;

public interface NodeApplier {
}
