// Stand-in for Guava's ImmutableMap.Builder (renamed TimelineMapBuilder).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TimelineMapBuilder {
    private final Map<Object, Object> entries;

    public TimelineMapBuilder(int expectedSize) {
        entries = new LinkedHashMap<>(expectedSize);
    }

    public TimelineMapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    /** throwIfDuplicateKeys is moot here: a map keeps one value per key. */
    public ImmutableHashMap build(boolean throwIfDuplicateKeys) {
        return new ImmutableHashMap(entries);
    }
}
