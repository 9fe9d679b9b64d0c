/*
 * Coroutine continuation for a suspend call on owner. When resumed, it stores the result, sets the
 * sign bit of flags, and calls owner.c again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object value;
    public int flags;
    public final vd0 owner;

    public SuspendContinuation(vd0 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        this.value = result;
        // The OR sets only the top bit, Integer.MIN_VALUE, and leaves the other bits of flags as
        // they were.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
