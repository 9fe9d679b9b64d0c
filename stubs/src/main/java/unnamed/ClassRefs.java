// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the name ClassRefs.of.
package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassKey of(Class<?> type) {
        return new ClassKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }
}
