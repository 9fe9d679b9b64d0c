package unnamed;

/** One genre of the Genres tab, grouped without regard to case. */
public final class GenreSummary {
    public final int trackCount;
    public final String name;

    public GenreSummary(int trackCount, String name) {
        this.trackCount = trackCount;
        this.name = name;
    }
}
