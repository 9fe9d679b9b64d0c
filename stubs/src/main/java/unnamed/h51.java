// Stand-in for kotlin.jvm.functions.Function0 under its renamed name h51 (invoke is a).
package unnamed;

public interface h51 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
