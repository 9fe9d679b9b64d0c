/*
 * Immutable triple of longs that is ordered by its first component only, while equality and
 * hashing use all three.
 */
package unnamed;

import java.util.Objects;

public final class OrderedLongTriple implements Comparable {
    public final long component1;
    public final long component2;
    public final long component3;

    public OrderedLongTriple(long first, long second, long third) {
        this.component1 = first;
        this.component2 = second;
        this.component3 = third;
    }

    @Override
    public final int compareTo(Object obj) {
        // Two triples can compare as 0 yet be unequal, such as (1,2,3) and (1,5,6). A TreeSet
        // would keep only one of them.
        return Long.compare(this.component1, ((OrderedLongTriple) obj).component1);
    }

    @Override
    public final boolean equals(Object obj) {
        return this != obj ? (obj instanceof OrderedLongTriple) && this.component1 == ((OrderedLongTriple) obj).component1 && this.component2 == ((OrderedLongTriple) obj).component2 && this.component3 == ((OrderedLongTriple) obj).component3 : true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.component1), Long.valueOf(this.component2), Long.valueOf(this.component3));
    }
}
