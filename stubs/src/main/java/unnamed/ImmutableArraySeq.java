// Stand-in for Guava's RegularImmutableList (renamed ImmutableArraySeq), a subtype of ImmutableSeq.
package unnamed;

public final class ImmutableArraySeq extends ImmutableSeq {
    public static final ImmutableArraySeq EMPTY = new ImmutableArraySeq(new Object[0]);
    private final Object[] items;

    public ImmutableArraySeq(Object[] items) {
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
