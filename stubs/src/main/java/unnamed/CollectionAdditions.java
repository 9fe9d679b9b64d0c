// Stand-in for kotlin.collections' addAll (renamed holder CollectionAdditions): copies a source's elements into a destination.
package unnamed;

import java.util.Collection;

public final class CollectionAdditions {
    private CollectionAdditions() {
    }

    public static <T> void addAll(Collection<? extends T> source, Collection<T> destination) {
        destination.addAll(source);
    }
}
