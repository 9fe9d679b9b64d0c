// Stand-in for Coil's image-request extras keys: bitmap config, allow RGB 565, allow hardware.
package unnamed;

public final class ImageRequests {
    public static final Object bitmapConfigKey = new Object();
    public static final Object allowRgb565Key = new Object();
    public static final Object allowHardwareKey = new Object();
}
