// Stand-in for kotlin.jvm.functions.Function1 under the name Transform (invoke is apply).
package unnamed;

public interface Transform {
    Object apply(Object input);
}
