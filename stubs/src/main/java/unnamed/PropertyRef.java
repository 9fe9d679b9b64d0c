// Stand-in for kotlin.reflect.KProperty (delegated semantics property refs) under the name PropertyRef.
package unnamed;

public final class PropertyRef {
}
