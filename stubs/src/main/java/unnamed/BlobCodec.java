// Stand-in for the cache of material-icons' Outlined.Edit under the name BlobCodec.editIcon, and kotlin's
// Intrinsics.areEqual and the MutableStateFlow helpers R8 put on the same class.
package unnamed;

public final class BlobCodec {
    public static ImageVector editIcon;

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** kotlinx.coroutines' MutableStateFlow(value). */
    public static ValueCell mutableCell(Object value) {
        return new ValueCell(value);
    }

    /** kotlinx.coroutines' asStateFlow(). */
    public static ReadOnlyState readOnly(ValueCell cell) {
        return new ReadOnlyState(cell);
    }
}
