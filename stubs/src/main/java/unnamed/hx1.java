// Stand-in for androidx.lifecycle's Lifecycle (renamed hx1).
package unnamed;

public class hx1 {
}
