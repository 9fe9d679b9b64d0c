// Stand-in for Room's connection-pool hook type (renamed ConnectionHook).
package unnamed;

public interface ConnectionHook {
}
