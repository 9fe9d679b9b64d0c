// Stand-in for Guava's ImmutableMap (renamed ImmutableHashMap).
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutableHashMap {
    public static final ImmutableHashMap EMPTY = new ImmutableHashMap(new LinkedHashMap<>());
    private final Map<Object, Object> map;

    /**
     * Unlike Guava's ImmutableMap, this copy keeps null keys and values rather than rejecting
     * them.
     */
    ImmutableHashMap(Map<Object, Object> map) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
