// Stand-in for a kotlin bound method reference with one argument (R8-merged FunctionReferenceImpl subclass; the kind
// byte picked the method, which the name and signature give here).
package unnamed;

public final class MethodRef1 extends FunctionReference implements Callback1 {
    public MethodRef1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object argument) {
        return callMethod(argument);
    }
}
