// Stand-in for Compose UI's ImageVector under its renamed name df1.
package unnamed;

import java.util.List;

public final class df1 extends ImageVector {
    df1(String name, List<List<?>> paths) {
        super(name, paths);
    }
}
