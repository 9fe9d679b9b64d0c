// Stand-in for Compose UI's MeasureScope under its renamed name t42 (S roundToPx, o0/P layout);
// nothing is measured.
package unnamed;

import java.util.Map;

public interface t42 {
    int S(float dp);

    Object o0(int width, int height, Map<Object, Object> alignmentLines, f3 placement);

    Object P(int width, int height, Map<Object, Object> alignmentLines, b2 rulers, v placement);
}
