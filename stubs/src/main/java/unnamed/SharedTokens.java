// Stand-in for library constants R8 merged under the name SharedTokens: material3's FilledIconButtonTokens (the
// colour-scheme role of each colour, read with PaletteLocals.fromToken, and the disabled alphas) and kotlinx.coroutines'
// newCoroutineContext (no job reaches it).
package unnamed;

public final class SharedTokens {
    public static final String CONTAINER = "primary";
    public static final String CONTENT = "onPrimary";
    public static final String DISABLED_CONTAINER = "onSurface";
    public static final String DISABLED_CONTENT = "onSurface";
    public static final float DISABLED_CONTAINER_ALPHA = 0.12f;
    public static final float DISABLED_CONTENT_ALPHA = 0.38f;

    private SharedTokens() {
    }

    public static CoroutineContextLike combineContexts(EmptyContext empty, CoroutineContextLike context, boolean addDebug) {
        return context;
    }
}
