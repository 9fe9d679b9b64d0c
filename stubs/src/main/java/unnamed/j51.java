// Stand-in for kotlin.jvm.functions.Function1 under its renamed name j51 (invoke is b).
package unnamed;

public interface j51 extends Callback1 {
    Object b(Object argument);

    @Override
    default Object invoke(Object argument) {
        return b(argument);
    }
}
