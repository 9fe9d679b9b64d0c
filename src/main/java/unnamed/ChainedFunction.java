/*
 * Casts the value held by first to a Transform and delegates apply to it, so a non-Transform value
 * fails with ClassCastException.
 */
package unnamed;

public final class ChainedFunction implements Transform {
   public final Matrix first;
   public final Object second;

   public ChainedFunction(Matrix first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object apply(Object input) {
      return ((Transform)this.first.value).apply(input);
   }
}
