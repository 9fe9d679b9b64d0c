// Stand-in for kotlin's ContinuationImpl under its renamed name x80 (invokeSuspend is s): a thin subtype of the real
// one, with Continuation under the renamed name w80 and the owner vd0 of the suspend function SuspendContinuation
// resumes (vd0.c, unidentified).
package unnamed;

public abstract class x80 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements w80 {
    public x80(w80 completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}

interface w80 extends kotlin.coroutines.Continuation<Object> {
}

interface vd0 {
    Object c(Object argument, x80 continuation);
}
