// Stand-in for Compose foundation's Arrangement (Top, Start, Center, SpaceEvenly); nothing is measured.
package unnamed;

public final class Arrangements implements HorizontalArrangement, VerticalArrangement {
    public static final Arrangements TOP = new Arrangements();
    public static final Arrangements START = new Arrangements();
    public static final Arrangements CENTER = new Arrangements();
    public static final Arrangements SPACE_EVENLY = new Arrangements();

    private Arrangements() {
    }
}
