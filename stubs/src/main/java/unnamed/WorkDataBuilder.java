// Stand-in for androidx.work.Data.Builder (renamed): put takes the value first, then the key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WorkDataBuilder {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public WorkDataBuilder(byte kind) {
    }

    public WorkDataBuilder put(Object value, String key) {
        values.put(key, value);
        return this;
    }

    public androidx.work.Data build() {
        return new androidx.work.Data(new LinkedHashMap<>(values));
    }
}
