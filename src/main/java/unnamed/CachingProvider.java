/*
 * Builds one x01 from source.a, passing itself and byte 4, and a() returns that same final
 * instance on every call.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CachingProvider implements hk1 {
    public final x01 cache;
    public final long cacheBytes;
    public final LinkedHashMap entries = new LinkedHashMap();

    public CachingProvider(oi2 source, long cacheBytes) {
        this.cacheBytes = cacheBytes;
        this.cache = new x01(source.a, this, (byte) 4);
    }

    @Override // unnamed.hk1
    public final o01 a() {
        return this.cache;
    }
}
