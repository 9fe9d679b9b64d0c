// Stand-in for Compose's colour-space Connector (no job reaches it).
package unnamed;

public class Connector {
    public final ColorSpace source;
    public final ColorSpace destination;

    public Connector(ColorSpace source, ColorSpace destination, int intent) {
        this.source = source;
        this.destination = destination;
    }
}
