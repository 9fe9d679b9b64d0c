// Stand-in for Compose's LayoutNode (renamed jq1; I is isAttached).
package unnamed;

public class jq1 {
    public boolean I() {
        return false;
    }
}
