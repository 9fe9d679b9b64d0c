// Stand-in for media3's RendererCapabilities.create (renamed ym.f): the packed support flags.
package unnamed;

public final class ym {
    public static int f(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport;
    }
}
