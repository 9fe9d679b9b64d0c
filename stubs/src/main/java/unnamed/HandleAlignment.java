// Stand-in for the alignment of a selection handle's popup (no job reaches it).
package unnamed;

public final class HandleAlignment {
    HandleAlignment() {
    }
}
