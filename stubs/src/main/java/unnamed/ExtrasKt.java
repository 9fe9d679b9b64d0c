// Stand-in for Coil's ImageRequest.getExtra (ExtrasKt): the request's extra for a key, else the defaults' one.
package unnamed;

public final class ExtrasKt {
    private ExtrasKt() {
    }

    public static Object getExtra(ImageRequest request, Object key) {
        return request.extras.data.containsKey(key) ? request.extras.data.get(key) : request.defaults.extras.data.get(key);
    }
}
