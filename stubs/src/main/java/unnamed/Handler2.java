// Stand-in for kotlin.jvm.functions.Function1 under the name Handler2 (invoke, also called execute).
package unnamed;

public interface Handler2 extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    default Object invoke(Object argument) {
        return execute(argument);
    }

    default Object execute(Object argument) {
        return invoke(argument);
    }
}
