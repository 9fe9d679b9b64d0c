// Stand-in for Compose foundation's RowScope/ColumnScope weight modifier (LayoutWeightElement): nothing is measured.
package unnamed;

public final class WeightModifier extends Modifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        super(null);
        this.weight = weight;
        this.fill = fill;
    }
}
