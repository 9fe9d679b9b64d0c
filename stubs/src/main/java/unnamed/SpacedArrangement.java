// Stand-in for Compose foundation's Arrangement.spacedBy (SpacedAligned): the space between children; nothing is
// measured.
package unnamed;

public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public final float space;

    public SpacedArrangement(float space, MiscLambdas alignment) {
        this.space = space;
    }
}
