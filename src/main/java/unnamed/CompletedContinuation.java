package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Immutable record of a continuation's result together with an optional cancellation handler,
 * callback, idempotent-resume token and cancel cause. Equality and hashing cover all five fields.
 */
public final class CompletedContinuation {
    public final Object result;

    public final CancellationHandler cancelHandler;

    public final CancellationCallback onCancellation;

    public final Object idempotentResume;

    public final Throwable cancelCause;

    public CompletedContinuation(Object obj, CancellationHandler st, CancellationCallback function1, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = st;
        this.onCancellation = function1;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }

    public CompletedContinuation(Object obj, CancellationHandler st, CancellationCallback function1, CancellationException cancellationException, int i) {
        // Bit 2 of i drops the handler, bit 4 drops the callback and bit 16 drops the cause.
        // idempotentResume is always null. Example: i = 6 keeps only the result and the cause.
        this(obj, (i & 2) != 0 ? null : st, (i & 4) != 0 ? null : function1, (Object) null, (i & 16) != 0 ? null : cancellationException);
    }

    /**
     * Result, callback and idempotentResume are always kept. Bit 2 keeps the old handler instead
     * of st, and bit 16 keeps the old cause instead of th.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completedContinuation, CancellationHandler st, CancellationException th, int i) {
        Object obj = completedContinuation.result;
        if ((i & 2) != 0) {
            st = completedContinuation.cancelHandler;
        }
        CancellationCallback function1 = completedContinuation.onCancellation;
        Object obj2 = completedContinuation.idempotentResume;
        Throwable cause = th;
        if ((i & 16) != 0) {
            cause = completedContinuation.cancelCause;
        }
        return new CompletedContinuation(obj, st, function1, obj2, cause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CompletedContinuation)) {
                return false;
            }
            CompletedContinuation completedContinuation = (CompletedContinuation) obj;
            if (!BlobCodec.areEqual(this.result, completedContinuation.result) || !BlobCodec.areEqual(this.cancelHandler, completedContinuation.cancelHandler) || !BlobCodec.areEqual(this.onCancellation, completedContinuation.onCancellation) || !BlobCodec.areEqual(this.idempotentResume, completedContinuation.idempotentResume) || !BlobCodec.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;

        // Each field is folded in with a factor of 31, and null counts as 0. This matches the
        // fields compared in equals.
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancellationHandler st = this.cancelHandler;
        int iHashCode2 = (iHashCode + (st == null ? 0 : st.hashCode())) * 31;
        CancellationCallback function1 = this.onCancellation;
        int iHashCode3 = (iHashCode2 + (function1 == null ? 0 : function1.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int iHashCode4 = (iHashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return iHashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CompletedContinuation(result=");
        sb.append(this.result);
        sb.append(", cancelHandler=");
        sb.append(this.cancelHandler);
        sb.append(", onCancellation=");
        sb.append(this.onCancellation);
        sb.append(", idempotentResume=");
        sb.append(this.idempotentResume);
        sb.append(", cancelCause=");
        sb.append(this.cancelCause);
        sb.append(')');
        return sb.toString();
    }
}
