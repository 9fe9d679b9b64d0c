// Stand-in for the Compose runtime's updateChangedFlags (RecomposeScopeImplKt), and Compose foundation's Spacer and
// okhttp's toMediaType R8 put on the same class.
package unnamed;

public final class RecomposeScopeImplKt {
    /** An empty layout node: nothing shows unless its modifier is clickable. */
    public static void Spacer(UiComposer composer, Modifier modifier) {
        Modifier.layout(composer, 0x5BAC, modifier, null);
    }

    /** okhttp's toMediaType, as the response-body fragment's MediaType. */
    public static MediaType toMediaType(String text) {
        return new MediaType(okhttp3.MediaType.get(text));
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
