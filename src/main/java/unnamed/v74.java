package unnamed;

/** AppTypeLocals under its renamed name v74 (g: LOCAL). */
public final class v74 {
    public static final Local g = AppTypeLocals.LOCAL;

    private v74() {
    }
}
