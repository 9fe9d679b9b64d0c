// Stand-in for a kotlin bound method reference without arguments (R8-merged FunctionReferenceImpl subclass; the kind
// byte picked the method, which the name and signature give here).
package unnamed;

public final class MethodRef0 extends FunctionReference implements Callback0 {
    public MethodRef0(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return callMethod();
    }
}
