package unnamed;

/** An album of the albums grid and the album cards, by its album id (the album query's rows are AlbumSummary). */
public abstract class AlbumItem {
    public final String id;

    protected AlbumItem(String id) {
        this.id = id;
    }
}
