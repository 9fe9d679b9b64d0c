// Stand-in for media3 session's static bitmap-cache-size supplier (renamed SessionFlags.bitmapCacheSize).
package unnamed;

import com.google.common.base.Supplier;

public final class SessionFlags {
    public static final Supplier<Integer> bitmapCacheSize = () -> 1;
}
