/*
 * Holds the state of one suspended SuspendHelpers.run call: its resumed result, a label word and a
 * coroutine state. invokeSuspend re-enters run with null, null and this continuation.
 */
package unnamed;

public final class SuspendRestartContinuation extends BaseContinuation {
   public CoroutineState continuationState;
   public Object result;
   public int labelBits;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend function.
      labelBits |= Integer.MIN_VALUE;
      return SuspendHelpers.run(null, null, this);
   }

   public SuspendRestartContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }
}
