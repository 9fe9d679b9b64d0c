// Stand-in for the placement block of a layout; nothing is placed.
package unnamed;

public final class PlacementBlock {
    public PlacementBlock(Placeable placeable, byte kind) {
    }
}
