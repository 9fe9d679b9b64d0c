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
        EnterExitState first1 = (EnterExitState) first;
        EnterExitState second1 = (EnterExitState) second;
        EnterExitState postExit = EnterExitState.PostExit;
        // True only when both states are PostExit and owner.data.hold is false.
        return first1 == postExit && second1 == postExit && !owner.data.hold;
    }
}
