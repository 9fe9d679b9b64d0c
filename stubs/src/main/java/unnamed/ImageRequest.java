// Stand-in for Coil's ImageRequest: the fields an Options is made from.
package unnamed;

public class ImageRequest {
    public android.content.Context context;
    public Object scale, precision, fileSystem, memoryCachePolicy, diskCachePolicy, networkCachePolicy;
    public Defaults defaults = new Defaults();
    public Extras extras = new Extras();

    public static final class Defaults {
        public Extras extras = new Extras();
    }
}
