// Stand-in for kotlin.Unit under its renamed name ff4; the same object as Unit.INSTANCE.
package unnamed;

public final class ff4 implements Unit {
    public static final ff4 a = new ff4();

    private ff4() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
