// Stand-in for the cache of material-icons' Outlined.Edit (editIcon), and the MutableStateFlow helpers R8 put on the
// same class.
package unnamed;

public final class EditKt {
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
