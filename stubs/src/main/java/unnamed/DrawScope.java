// Stand-in for Compose's DrawScope (size, density, layout direction, center, canvas).
package unnamed;

public interface DrawScope {
    float toPx(float dp);

    long getSizePacked();

    LayoutDirection getLayoutDirection();

    long getPivot();

    Canvas getCanvas();
}
