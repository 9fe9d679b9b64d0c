// Stand-in for kotlin.jvm.internal.Lambda (renamed kp1), and kotlin.jvm.functions.Function2 under the renamed name x51
// (invoke is h).
package unnamed;

public abstract class kp1 extends kotlin.jvm.internal.Lambda<Object> {
    public kp1(int arity) {
        super(arity);
    }
}

interface x51 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
