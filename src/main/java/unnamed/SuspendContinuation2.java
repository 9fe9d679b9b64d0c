/*
 * The continuation used when resuming TapGestureDetectorKt.g. invokeSuspend records the resumed
 * value, flags label, and calls g again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds spilled locals, the last resumed result and the state label for TapGestureDetectorKt.g between suspensions.
 */
public final class SuspendContinuation2 extends ContinuationImpl {
    public Object spill0;
    public Object spill1;
    public Object spill2;
    public Callback1 spill3;
    public Object spill4;
    public Object spill5;
    public Object spill6;
    public Object spill7;
    public Object spill8;
    public Object result;
    public int label;

    public SuspendContinuation2(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks label before g receives this object; result is stored first
        // so it is in place when g runs.
        this.label |= Integer.MIN_VALUE;
        return TapGestureDetectorKt.g(null, null, null, null, null, this);
    }
}
