// Stand-in for the value of material's LocalTextStyle as ListScreenContent reads it (a holder of a
// text style; null means the default style).
package unnamed;

public final class TextStyleHolder {
    public final TypeStyle value;

    public TextStyleHolder(TypeStyle value) {
        this.value = value;
    }
}
