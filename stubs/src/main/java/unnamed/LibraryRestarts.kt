// Stand-ins for Compose foundation's and animation's restart lambdas of the composables R8 merged into LibraryScreens
// (SelectionHandle, HandleIcon, HandlePopup, AnimatedContent, AnimatedContent's body): each runs its composable again
// with the same arguments.
package unnamed

class SelectionHandleRestart(val offsetProvider: OffsetProvider, val isStartHandle: Boolean, val direction: ResolvedDirection,
    val handlesCrossed: Boolean, val touchSize: Long, val handleWidth: Float, val modifier: UiModifier, val changed: Int) : Callback2 {
    override fun invoke(c: Any?, f: Any?): Any? = LibraryScreens.selectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed,
        touchSize, handleWidth, modifier, c as UiComposer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
}

class HandleIconRestart(val modifier: UiModifier, val iconVisible: Callback0, val isLeft: Boolean, val changed: Int) : Callback2 {
    override fun invoke(c: Any?, f: Any?): Any? =
        LibraryScreens.handleIcon(modifier, iconVisible, isLeft, c as UiComposer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
}

class PopupRestart(val offsetProvider: OffsetProvider, val alignment: HandleAlignment, val content: ComposableBlock, val changed: Int, val kind: Byte) :
    Callback2 {
    override fun invoke(c: Any?, f: Any?): Any? =
        LibraryScreens.handlePopup(offsetProvider, alignment, content, c as UiComposer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
}

class AnimatedContentRestart(val transition: TransitionState, val modifier: UiModifier, val transitionSpec: Callback1, val contentAlignment: BoxAlign,
    val contentKey: Callback1, val content: ComposableBlock, val changed: Int) : Callback2 {
    override fun invoke(c: Any?, f: Any?): Any? = LibraryScreens.animatedContent(transition, modifier, transitionSpec, contentAlignment, contentKey,
        content, c as UiComposer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
}

class AnimatedContentImplRestart(val transition: TransitionState, val modifier: UiModifier, val transitionSpec: Callback1, val contentAlignment: BoxAlign,
    val contentKey: Callback1, val sizeTransform: Callback1?, val content: ComposableBlock, val changed: Int) : Callback2 {
    override fun invoke(c: Any?, f: Any?): Any? = LibraryScreens.animatedContentImpl(transition, modifier, transitionSpec, contentAlignment,
        contentKey, sizeTransform, content, c as UiComposer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
}
