// Stand-in for Compose's MutableState under the renamed name oj2 (StateUpdater's target); MutableValue is the state that does the work.
package unnamed;

public interface oj2 {
    Object getValue();

    void setValue(Object value);
}
