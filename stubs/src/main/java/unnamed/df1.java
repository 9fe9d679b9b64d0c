// Stand-in for Compose UI's ImageVector under its renamed name df1; a thin subtype of VectorIcon.
package unnamed;

import java.util.List;

public final class df1 extends VectorIcon {
    df1(String name, List<List<?>> paths) {
        super(name, paths);
    }
}
