// Stand-in for kotlin.jvm.functions.Function0 under the name LibraryScreens uses (invoke).
package unnamed;

public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
