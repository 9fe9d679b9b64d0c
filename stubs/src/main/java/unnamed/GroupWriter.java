// Stand-in for the Compose runtime's SlotWriter as LibraryScreens reads it (parent, isNode): a view of the real
// composer's writer, whose parent UiComposer refreshes after each call.
package unnamed;

import androidx.compose.runtime.SlotWriter;

import java.lang.reflect.Field;

public final class GroupWriter {
    private static Field writerField;
    public int parent;
    private final UiComposer composer;

    GroupWriter(UiComposer composer) {
        this.composer = composer;
    }

    /** ComposerImpl's private writer (javac cannot read ComposerImpl's class file, so it is looked up). */
    private SlotWriter slots() {
        try {
            if (writerField == null) {
                Field field = composer.real.getClass().getDeclaredField("writer");
                field.setAccessible(true);
                writerField = field;
            }
            return (SlotWriter) writerField.get(composer.real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    void refresh() {
        parent = slots().getParent();
    }

    public boolean isNode(int group) {
        return slots().isNode(group);
    }
}
