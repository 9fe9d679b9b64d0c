// Stand-in for library members R8 merged under the name UiKit: Compose UI's materializeModifier, drawBehind (nothing
// is drawn), foundation's LazyColumn (every item composes, see LazyScope) and animation's createDeferredAnimation
// (nothing animates). R8 also put the app's own composable blocks here; they are just block objects of the app's
// content lambdas.
package unnamed;

public final class UiKit {
    public static final ComposableBlock SEARCH_ICON = new ComposableBlock(0x4B1, false, new ListScreenContent((byte) 10));
    public static final ComposableBlock SEARCH_PLACEHOLDER = new ComposableBlock(0x4B2, false, new ListScreenContent((byte) 5));
    public static final ComposableBlock TOGGLE_CHIP_LABEL = new ComposableBlock(0x4B3, false, new ListScreenContent((byte) 12));
    public static final ComposableBlock PLAY_ALL_LABEL = new ComposableBlock(0x4B4, false, new ComposeSwitchLambda((byte) 11));
    public static final ComposableBlock SHUFFLE_LABEL = new ComposableBlock(0x4B5, false, new ComposeSwitchLambda((byte) 9));
    public static final ComposableBlock PRIMARY_ACTION_LABEL = new ComposableBlock(0x4B6, false, new ComposeSwitchLambda((byte) 14));
    public static final ComposableBlock SECONDARY_ACTION_LABEL = new ComposableBlock(0x4B7, false, new ComposeSwitchLambda((byte) 12));
    public static final ComposableBlock EXTRA_ACTION_LABEL = new ComposableBlock(0x4B8, false, new ComposeSwitchLambda((byte) 13));
    public static final ComposableBlock DEFAULT_ACTIONS = new ComposableBlock(0x4B9, false, new ComposeSwitchLambda((byte) 6));

    private UiKit() {
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return ModifierFactory.wrap(composer, (Modifier) modifier);
    }

    public static UiModifier drawWith(UiModifier modifier, Object onDraw) {
        return modifier;
    }

    public static void lazyColumn(UiModifier modifier, ListState state, Insets contentPadding, Object reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, boolean userScrollEnabled, Object flingBehavior,
            Callback1 content, UiComposer composer, int changed, int defaults) {
        LazyScope.layout(0x1AC, modifier, content, composer);
    }

    public static TransitionAnimation animatedTransition(TransitionState transition, Object converter, String label,
            UiComposer composer, int changed, int defaults) {
        return new TransitionAnimation();
    }
}
