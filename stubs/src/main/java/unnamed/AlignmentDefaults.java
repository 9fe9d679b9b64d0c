// Stand-in for the start/end alignments of a selection handle's popup (no job reaches them).
package unnamed;

public final class AlignmentDefaults {
    public static final HandleAlignment START = new HandleAlignment();
    public static final HandleAlignment END = new HandleAlignment();

    private AlignmentDefaults() {
    }
}
