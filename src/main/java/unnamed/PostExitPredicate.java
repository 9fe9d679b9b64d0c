/*
 * Two-argument Kotlin lambda that casts both arguments to EnterExitState and tests them against
 * its owner ExitTransition; super(2) records an arity of two. The hold flag is read on each call,
 * so a change to it affects later results.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PostExitPredicate extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ExitTransition owner;

    public PostExitPredicate(ExitTransition owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A non-EnterExitState argument throws ClassCastException here.
        EnterExitState firstState = (EnterExitState) first;
        EnterExitState secondState = (EnterExitState) second;
        EnterExitState postExit = EnterExitState.PostExit;
        // True only when both states are PostExit and owner.data.hold is false.
        return firstState == postExit && secondState == postExit && !owner.data.hold;
    }
}
