// Stand-in for a renamed Compose value type (rp1) that StateUpdater's kinds 0, 1 and 3 store; only its name is used.
package unnamed;

public interface rp1 {
}
