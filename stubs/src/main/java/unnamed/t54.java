// Stand-in for Compose's TextFieldScrollerPosition under its renamed name t54.
package unnamed;

public final class t54 {
    public t54(Orientation orientation, float offset) {
    }
}
