// Stand-in for the constant a default vr0 is built from (renamed t34.l).
package unnamed;

public final class t34 {
    public static final Object l = new Object();
}
