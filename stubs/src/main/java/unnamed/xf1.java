// Stand-in for a kind-20 target factory (renamed xf1.j).
package unnamed;

public final class xf1 {
    public static Object j() {
        return new Object();
    }
}
