// Stand-in for Compose's SelectionHandleInfoKey holder under the name Keys.
package unnamed;

public final class Keys {
    public static final Key KEY = new Key();
}
