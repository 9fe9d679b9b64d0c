// Stand-in for Compose foundation's OffsetProvider of a selection handle (no job reaches it).
package unnamed;

public interface OffsetProvider {
}
