// Stand-in for Compose foundation's TextContextMenuComponent (renamed ContextMenuItem): a menu entry by key.
package unnamed;

abstract class ContextMenuItem {
    public final Object key;

    ContextMenuItem(Object key) {
        this.key = key;
    }
}
