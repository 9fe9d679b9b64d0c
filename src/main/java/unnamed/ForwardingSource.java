/*
 * Wraps another Source and passes timeout, close and read straight through to it, so a subclass
 * can override read or close and still reach the delegate. toString prints the runtime subclass's
 * simple name around the delegate, for example Counting(x) for a subclass named Counting.
 */
package unnamed;

public abstract class ForwardingSource implements Source {
   public final Source delegate;

   public ForwardingSource(Source delegate) {
      super();
      // getClass throws NullPointerException on a null delegate, so a bad wrapper fails at
      // construction rather than on first use.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final Timeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public void close() {
      try {
         this.delegate.close();
      } catch (Throwable thrown) {
         // Any throwable from the delegate's close is rethrown unchanged and unchecked.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public long read(long byteCount, Buffer sink) {
      sink.getClass();
      return this.delegate.read(byteCount, sink);
   }

   @Override
   public final String toString() {
      Class type = this.getClass();
      return type.getSimpleName() + '(' + this.delegate + ')';
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
