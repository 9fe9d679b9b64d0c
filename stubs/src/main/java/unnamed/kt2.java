// Stand-in for Coil's Options (renamed kt2).
package unnamed;

public class kt2 {
    public kt2(android.content.Context context, zq3 size, Object scale, Object precision, Object fileSystem, Object memoryCachePolicy,
            Object diskCachePolicy, Object networkCachePolicy, yx0 extras) {
    }
}
