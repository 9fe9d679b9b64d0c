// Stand-in for Coil's Options.
package unnamed;

public class Options {
    public Options(android.content.Context context, Size size, Object scale, Object precision, Object fileSystem, Object memoryCachePolicy,
            Object diskCachePolicy, Object networkCachePolicy, Extras extras) {
    }
}
