// Stand-in for androidx.lifecycle's Lifecycle.
package unnamed;

public class Lifecycle {
}
