// Stand-in for Compose's derivedStateOf (the real runtime does the work).
package unnamed;

public final class Derived {
    private Derived() {
    }

    public static ObservableValue of(kotlin.jvm.functions.Function0<?> calculation) {
        return new ObservableValue(androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation));
    }
}
