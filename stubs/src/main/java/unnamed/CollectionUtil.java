// Stand-in for kotlin.collections' collectionSizeOrDefault (CollectionsKt) under the name CollectionUtil.sizeOrDefault.
package unnamed;

import java.util.Collection;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
