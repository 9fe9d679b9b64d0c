// Stand-in for ScreenContent, the unidentified composable ScreenContentLambda restarts; nothing
// calls it, so it shows nothing.
package unnamed;

public final class ScreenContentKt {
    public static void ScreenContent(int changed, long first, long second, Alignment alignment, Task2 task,
            UiComposer composer, Modifier modifier, boolean firstFlag, boolean secondFlag) {
    }
}
