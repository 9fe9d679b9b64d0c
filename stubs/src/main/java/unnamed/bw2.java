// Stand-in for Compose's MutableState (renamed bw2); MutableValue is the state that does the work.
package unnamed;

public interface bw2 extends yv3 {
}
