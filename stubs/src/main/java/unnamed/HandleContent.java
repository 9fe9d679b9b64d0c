// Stand-in for the content block of a selection handle's popup (no job reaches it; it shows nothing).
package unnamed;

public final class HandleContent implements Callback2 {
    public HandleContent(ViewSettings viewSettings, long touchSize, boolean isLeft, UiModifier modifier, OffsetProvider offsetProvider) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
