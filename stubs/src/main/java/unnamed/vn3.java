// Stand-in for SetBuilder.build under its renamed name vn3.f: the built set, read-only.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class vn3 {
    private vn3() {
    }

    public static Set<Object> f(nn3 builder) {
        return Collections.unmodifiableSet(builder);
    }
}
