// Stand-in for Compose runtime's CompositionLocal under its renamed name cr0 (Local, the providable
// kind, extends it).
package unnamed;

public abstract class cr0 {
}
