// Stand-in for the track-type key of DefaultLoadControl's per-type buffer sizes (renamed BufferTargets).
package unnamed;

public enum BufferTargets {
    DEFAULT("default");

    public final String key;

    BufferTargets(String key) {
        this.key = key;
    }
}
