// Stand-in for kotlin's ContinuationImpl under the name BaseContinuation: a thin subtype of the real one; the state a
// suspend function spills into it is typed CoroutineState.
package unnamed;

abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}

final class CoroutineState {
}
