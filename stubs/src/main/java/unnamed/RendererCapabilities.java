// Stand-in for media3's RendererCapabilities.create: the packed support flags.
package unnamed;

public final class RendererCapabilities {
    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport;
    }
}
