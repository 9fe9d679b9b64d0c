// Stand-in for the Compose runtime's SlotReader as LibraryScreens reads it (parent, isNode): a view of the real
// composer's reader, whose parent UiComposer refreshes after each call.
package unnamed;

import androidx.compose.runtime.SlotReader;

import java.lang.reflect.Method;

public final class GroupReader {
    private static Method getReader;
    public int parent;
    private final UiComposer composer;

    GroupReader(UiComposer composer) {
        this.composer = composer;
    }

    /** ComposerImpl.reader (internal: javac cannot read ComposerImpl's class file, so it is looked up). */
    private SlotReader slots() {
        try {
            if (getReader == null) {
                getReader = composer.real.getClass().getMethod("getReader$runtime");
            }
            return (SlotReader) getReader.invoke(composer.real);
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
