/*
 * Stores the arguments of one ScreenContent call and replays them on each invoke with the composer
 * passed in. invoke casts its first argument to Composer, and calls getClass on the second, so a
 * null throws NullPointerException and a non-Integer throws ClassCastException. The constructor's
 * parameter order differs from the call's, so match arguments by name when editing.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContentLambda implements BinaryFunction {
   public final boolean autoPlay;
   public final Task2 modifierSource;
   public final Modifier layoutModifier;
   public final boolean showBackground;
   public final long startOffset;
   public final long endOffset;
   public final Alignment contentAlignment;
   public final int flags;

   public ScreenContentLambda(int flags, long startOffset, long endOffset, Alignment contentAlignment, Task2 modifierSource, Modifier layoutModifier, boolean autoPlay, boolean showBackground) {
      super();
      this.autoPlay = autoPlay;
      this.modifierSource = modifierSource;
      this.layoutModifier = layoutModifier;
      this.showBackground = showBackground;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.contentAlignment = contentAlignment;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      // The stored flags are ORed with 1 before updateChangedFlags, so 6 becomes 7 while 7 stays
      // 7.
      ScreenContentKt.ScreenContent(
         RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
         this.startOffset,
         this.endOffset,
         this.contentAlignment,
         this.modifierSource,
         composer,
         this.layoutModifier,
         this.autoPlay,
         this.showBackground
      );
      return Unit.INSTANCE;
   }
}
