// Stand-in for Compose foundation's LazyItemScope under its renamed name yr1.
package unnamed;

public interface yr1 {
}
