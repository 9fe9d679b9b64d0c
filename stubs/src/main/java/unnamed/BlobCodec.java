// Stand-in for the cache of material-icons' Outlined.Edit under the name BlobCodec.editIcon.
package unnamed;

public final class BlobCodec {
    public static ImageVector editIcon;

    /** kotlinx.coroutines' MutableStateFlow(value). */
    public static ValueCell mutableCell(Object value) {
        return new ValueCell(value);
    }

    /** kotlinx.coroutines' asStateFlow(). */
    public static ReadOnlyState readOnly(ValueCell cell) {
        return new ReadOnlyState(cell);
    }
}
