// Stand-in for the blur source (packed color, mode) of Compose's drawWithCache blur under the name BlurSource.
package unnamed;

public final class BlurSource {
    public BlurSource(long color, int mode) {
    }
}
