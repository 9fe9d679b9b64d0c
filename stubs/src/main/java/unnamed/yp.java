// Stand-in for Guava's Futures.immediateFuture (renamed yp.z).
package unnamed;

public final class yp {
    public static zy1 z(Object value) {
        return ResolvableFuture.done(value);
    }
}
