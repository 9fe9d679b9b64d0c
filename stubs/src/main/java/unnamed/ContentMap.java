// Stand-in for androidx.collection's MutableScatterMap as AnimatedContent uses it (the state -> content map; size,
// contains, set, get, clear).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ContentMap {
    public int size;
    private final Map<Object, Object> map = new LinkedHashMap<>();

    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
        size = map.size();
    }

    public void clear() {
        map.clear();
        size = 0;
    }
}
