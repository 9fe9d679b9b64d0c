/*
 * Holds the outcome of resuming a continuation: the result value plus an optional cancellation
 * handler, an optional cancellation callback, an idempotentResume marker and the cause of any
 * cancellation. The mask constructor and copy$default build instances from partial arguments, and
 * equals, hashCode and toString compare and print all five fields by value.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
    /**
     * Kept unchanged by copy$default, which only swaps the handler and the cause.
     */
    public final Object result;

    public final CancellationHandler cancelHandler;

    public final CancellationCallback onCancellation;

    public final Object idempotentResume;

    /**
     * Typed as Throwable so copy$default can carry over an existing cause that is not a
     * CancellationException.
     */
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancellationHandler cancelHandler, CancellationCallback onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    public CompletedContinuation(Object result, CancellationHandler cancelHandler, CancellationCallback onCancellation, CancellationException cancelCause, int mask) {
        // Bit 2 of mask drops the handler, bit 4 drops the callback and bit 16 drops the cause.
        // idempotentResume is always null. Example: mask = 6 keeps only the result and the cause.
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
    }

    /**
     * Result, callback and idempotentResume are always kept. Bit 2 keeps the old handler instead
     * of cancelHandler, and bit 16 keeps the old cause instead of cancelCause.
     */
    public static CompletedContinuation copy$default(CompletedContinuation original, CancellationHandler cancelHandler, CancellationException cancelCause, int mask) {
        if ((mask & 2) != 0) {
            cancelHandler = original.cancelHandler;
        }
        // Widening to Throwable lets the old cause, stored as Throwable, be assigned when bit 16
        // is set.
        Throwable cause = cancelCause;
        if ((mask & 16) != 0) {
            cause = original.cancelCause;
        }
        // Builds a new instance; the original object is left as it was.
        return new CompletedContinuation(original.result, cancelHandler, original.onCancellation, original.idempotentResume, cause);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut: the same object is equal without comparing any fields.
        if (this != obj) {
            if (!(obj instanceof CompletedContinuation)) {
                return false;
            }
            CompletedContinuation other = (CompletedContinuation) obj;
            // Intrinsics.areEqual compares null-safely, so two null fields count as equal and a
            // null never meets a non-null value.
            if (!Intrinsics.areEqual(this.result, other.result) || !Intrinsics.areEqual(this.cancelHandler, other.cancelHandler) || !Intrinsics.areEqual(this.onCancellation, other.onCancellation) || !Intrinsics.areEqual(this.idempotentResume, other.idempotentResume) || !Intrinsics.areEqual(this.cancelCause, other.cancelCause)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object result = this.result;

        // Each step adds a field's hash, with null counted as 0, and multiplies by 31, wrapping
        // silently on int overflow. Example: result hash 1 with the other four fields null gives
        // 31, 961, 29791, 923521, and then 923521 + 0 = 923521.
        int resultHash = (result == null ? 0 : result.hashCode()) * 31;
        CancellationHandler cancelHandler = this.cancelHandler;
        int handlerHash = (resultHash + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        CancellationCallback onCancellation = this.onCancellation;
        int callbackHash = (handlerHash + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        Object idempotentResume = this.idempotentResume;
        int resumeHash = (callbackHash + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        Throwable cancelCause = this.cancelCause;
        return resumeHash + (cancelCause != null ? cancelCause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all five fields in declaration order, so two equal instances print the same text.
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
