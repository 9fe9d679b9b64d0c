// Stand-in for Compose's SemanticsPropertiesKt under the renamed name sl3: a is its delegated properties array.
package unnamed;

public final class sl3 {
    public static final PropertyRef[] a = SemanticsSetters.delegatedProperties;
}
