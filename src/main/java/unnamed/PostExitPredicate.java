package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PostExitPredicate extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final fw0 owner;

    public PostExitPredicate(fw0 owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        jt0 first1 = (jt0) first;
        jt0 second1 = (jt0) second;
        jt0 postExit = jt0.PostExit;
        // True only when both states are PostExit and owner.a.e is false.
        return first1 == postExit && second1 == postExit && !owner.a.e;
    }
}
