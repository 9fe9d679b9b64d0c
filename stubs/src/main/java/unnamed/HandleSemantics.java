// Stand-in for the semantics block of a selection handle (no job reaches it; it sets nothing the tree shows).
package unnamed;

public final class HandleSemantics implements Callback1 {
    public HandleSemantics(OffsetProvider offsetProvider, boolean isStartHandle, boolean isLeft) {
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
