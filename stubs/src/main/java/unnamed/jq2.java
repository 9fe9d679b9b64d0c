// Stand-in for a renamed Compose type (jq2) that StateUpdater's kind 8 hands to a function; only its name is used.
package unnamed;

public interface jq2 {
}
