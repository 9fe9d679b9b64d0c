// Stand-in for Compose's ColorSpace as LibraryScreens' colour-space fragments read it (its packed model; no job
// reaches them).
package unnamed;

public class ColorSpace {
    public final String name;
    public final long model;

    public ColorSpace(String name, long model) {
        this.name = name;
        this.model = model;
    }
}
