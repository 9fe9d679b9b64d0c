// Stand-in for kotlin.collections.builders.SetBuilder (buildSet) under its renamed name nn3.
package unnamed;

public final class nn3 extends java.util.LinkedHashSet<Object> {
}
