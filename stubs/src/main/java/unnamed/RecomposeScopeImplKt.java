// Stand-in for the Compose runtime's updateChangedFlags (RecomposeScopeImplKt), and Compose foundation's Spacer and
// okhttp's toMediaType (parse) R8 put on the same class.
package unnamed;

public final class RecomposeScopeImplKt {
    /** An empty layout node: nothing shows unless its modifier is clickable. */
    public static void Spacer(UiComposer composer, Modifier modifier) {
        Modifier.layout(composer, 0x5BAC, modifier, null);
    }

    /** okhttp's toMediaType under the name the response-body fragment uses (Uri2). */
    public static Uri2 parse(String text) {
        return new Uri2(okhttp3.MediaType.get(text));
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
