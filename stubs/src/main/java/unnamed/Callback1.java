// Stand-in for kotlin.jvm.functions.Function1 under the name LibraryScreens uses (invoke).
package unnamed;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
