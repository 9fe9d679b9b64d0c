// Stand-in for the target a TargetElement modifier holds (no job reaches it).
package unnamed;

public interface ElementTarget {
}
