// Stand-in for Compose's TextStyle under its renamed name p74; a thin subtype of TypeStyle.
package unnamed;

public final class p74 extends TypeStyle {
    public p74(float fontSize, int fontWeight) {
        super(fontSize, fontWeight);
    }
}
