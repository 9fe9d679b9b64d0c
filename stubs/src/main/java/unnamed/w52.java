// Stand-in for Compose's mutableStateOf (renamed w52.q).
package unnamed;

public final class w52 {
    public static yv3 q(Object value) {
        return new nf1(value);
    }
}
