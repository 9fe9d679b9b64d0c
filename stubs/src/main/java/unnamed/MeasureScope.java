// Stand-in for Compose UI's MeasureScope; nothing is measured.
package unnamed;

import java.util.Map;

public interface MeasureScope {
    int roundToPx(float dp);

    Object layout(int width, int height, Map<Object, Object> alignmentLines, f3 placement);

    Object layout(int width, int height, Map<Object, Object> alignmentLines, b2 rulers, PlacementBlock placement);
}
