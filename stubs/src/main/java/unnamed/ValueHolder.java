// Stand-in for a Compose animation spec holding a visibility threshold (no job reaches it).
package unnamed;

public final class ValueHolder {
    public final PackedValue threshold;

    public ValueHolder(PackedValue threshold) {
        this.threshold = threshold;
    }
}
