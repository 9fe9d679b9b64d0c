// Stand-in for media3's CueGroup (renamed CueList): the empty group.
package unnamed;

public final class CueList {
    public static final CueList EMPTY = new CueList();
}
