// Stand-in for Compose UI's Constraints (boxed; value: the packed value) under a name apart from WorkManager's
// Constraints.
package unnamed;

public final class LayoutConstraints {
    public final long value;

    public LayoutConstraints(long value) {
        this.value = value;
    }
}
