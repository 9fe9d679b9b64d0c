// Stand-in for Coil's transformations extras key (renamed xe1.a).
package unnamed;

public final class xe1 {
    public static final Object a = new Object();
}
