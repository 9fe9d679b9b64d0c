// Stand-in for Guava's ImmutableList (renamed ImmutableSeq; ImmutableArraySeq is its array-backed form).
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableSeq extends AbstractList<Object> {
}
