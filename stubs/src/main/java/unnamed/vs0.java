// Stand-in for kotlin's EmptyMap under its renamed name vs0 (j: the instance, emptyMap()).
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class vs0 extends AbstractMap<Object, Object> {
    public static final vs0 j = new vs0();

    private vs0() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
