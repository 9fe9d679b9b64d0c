// Stand-in for the unidentified cache provider types CachingProvider uses: hk1 (provider), o01 and x01 (the cache
// it builds with itself as owner), oi2 (its source).
package unnamed;

final class x01 implements o01 {
    x01(Object source, Object owner, byte kind) {
    }
}

interface o01 {
}

interface hk1 {
    o01 a();
}

final class oi2 {
    Object a;
}
