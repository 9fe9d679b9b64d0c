// Stand-in for kotlin.text.StringsKt under the renamed name zx3: e0 is take(n).
package unnamed;

public final class zx3 {
    public static String e0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
