// Stand-in for kotlin.jvm.functions.Function2 under the name LibraryScreens uses (invoke); BinaryFunction is a thin
// subtype, so a composable block serves callers of either name.
package unnamed;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
