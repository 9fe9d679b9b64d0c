// Stand-in for Compose's Dp (a boxed dp value; compare is Dp.compareTo).
package unnamed;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
