// Stand-in for library constants R8 merged under the name UiDefaults: Compose UI's alignments, ComposeUiNode's
// setters, the BoxScope instance (align) and kotlin's ContinuationInterceptor key.
package unnamed;

public final class UiDefaults {
    public static final VerticalAlign TOP = new VerticalAlign();
    public static final VerticalAlign BOTTOM = new VerticalAlign();
    public static final VerticalAlign CENTER_VERTICALLY = LayoutKeys.centerVertically;
    public static final HorizontalAlign START = new HorizontalAlign();
    public static final HorizontalAlign CENTER_HORIZONTALLY = new HorizontalAlign();
    public static final BoxAlign TOP_START = new BoxAlign();
    public static final BoxAlign CENTER = new BoxAlign();
    public static final BoxAlign CENTER_END = new BoxAlign();
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter((byte) 1);
    public static final NodeSetter SET_LOCAL_MAP = new NodeSetter((byte) 2);
    public static final NodeSetter SET_COMPOSITE_KEY = new NodeSetter((byte) 3);
    public static final NodeSetter SET_MODIFIER = new NodeSetter((byte) 4);
    public static final UiDefaults BOX_SCOPE = new UiDefaults();
    public static final UiDefaults INTERCEPTOR_KEY = new UiDefaults();

    private UiDefaults() {
    }

    /** BoxScope.align: nothing is placed, so the modifier as given. */
    public UiModifier align(UiModifier modifier, BoxAlign alignment) {
        return modifier;
    }
}
