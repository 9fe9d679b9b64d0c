// Stand-in for Compose foundation's Spacer (also g12.a) and the runtime's updateChangedFlags under
// the name UriParser.
package unnamed;

public final class UriParser {
    /** An empty layout node: nothing shows unless its modifier is clickable. */
    public static void Spacer(UiComposer composer, Modifier modifier) {
        Modifier.layout(composer, 0x5BAC, modifier, null);
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
