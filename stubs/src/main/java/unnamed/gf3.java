// Stand-in for Compose foundation's RowScope under its renamed name gf3.
package unnamed;

public interface gf3 {
}
