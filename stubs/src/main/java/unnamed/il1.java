// Stand-in for Coil's ImageRequest.getExtra under its renamed name il1.m, and kotlin's toMap for Coil's extras (H),
// which R8 put on the same class.
package unnamed;

public final class il1 {
    private il1() {
    }

    /** Coil's request.getExtra(key) (m). */
    public static Object m(ImageRequest request, Object key) {
        return request.extras.data.containsKey(key) ? request.extras.data.get(key) : request.defaults.extras.data.get(key);
    }

    /** kotlin's toMap for Coil's extras (H). */
    public static Object H(java.util.Map<?, ?> map) {
        return new java.util.HashMap<>(map);
    }
}
