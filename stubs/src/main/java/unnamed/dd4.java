// Stand-in for an unidentified material3 composable under its renamed name dd4.a (ComposeSwitchLambda
// 7); it shows nothing.
package unnamed;

public final class dd4 {
    public static void a(int changed, int defaults, UiComposer composer, boolean flag) {
    }
}
