// Stand-in for kotlin.jvm.internal.CallableReference (renamed CallableRef) with its NoReceiver, and the kotlin types a
// function reference implements: FunctionBase (ArityFunction), KCallable (CallableElement), KFunction (FunctionType).
package unnamed;

public abstract class CallableRef {
    public final Object receiver;
    public final String name;
    public final String signature;
    public CallableElement reflected;
    private final Class owner;

    public CallableRef(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public Object getOwner() {
        return owner;
    }

    /** Without kotlin-reflect a reference stands for itself. */
    public Object computeReflected() {
        return this;
    }
}

final class NoReceiver {
    static final Object INSTANCE = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
}

interface ArityFunction extends kotlin.jvm.internal.FunctionBase<Object> {
}

interface CallableElement {
}

interface FunctionType {
}
