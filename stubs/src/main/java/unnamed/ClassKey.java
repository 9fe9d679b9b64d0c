// Stand-in for kotlin.reflect.KClass under the name ClassKey: holds the KClass that kotlin's Reflection gives.
package unnamed;

public final class ClassKey {
    public final kotlin.reflect.KClass<?> kClass;

    ClassKey(kotlin.reflect.KClass<?> kClass) {
        this.kClass = kClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassKey && ((ClassKey) other).kClass.equals(kClass);
    }

    @Override
    public int hashCode() {
        return kClass.hashCode();
    }
}
