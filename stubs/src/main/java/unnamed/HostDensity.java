// Stand-in for Compose's CacheDrawScope as the selection-handle image reads it (its owner's layout direction; no job
// reaches it).
package unnamed;

public class HostDensity extends ScreenDensity {
    public interface Owner {
        LayoutDir getLayoutDirection();
    }

    public Owner owner;
}
