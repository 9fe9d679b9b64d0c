/*
 * Wraps an OffsetHolder as a HolderKind variant and adds no behaviour.
 */
package unnamed;

public final class SourceHolder implements HolderKind {
    public final OffsetHolder source;

    public SourceHolder(OffsetHolder source) {
        this.source = source;
    }
}
