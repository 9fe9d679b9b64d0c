// Stand-in for Compose's RGB-to-RGB colour-space Connector (no job reaches it).
package unnamed;

public final class RgbConnector extends Connector {
    public RgbConnector(RgbSpace source, RgbSpace destination) {
        super(source, destination, 0);
    }
}
