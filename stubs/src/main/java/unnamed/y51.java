// Stand-in for kotlin.jvm.functions.Function3 under its renamed name y51 (invoke is f).
package unnamed;

public interface y51 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
