// Stand-in for Compose foundation's lazy-layout item animation types (LazyLayoutKeyIndexMap as KeyIndexMap, LazyLayoutMeasuredItem as MeasuredLazyItem, the animation CoroutineScope as ItemAnimationScope) and its helpers checkItemInfo / mainAxisSizeOf.
package unnamed

interface KeyIndexMap {
    fun getIndex(key: Any): Int
}

interface MeasuredLazyItem {
    val key: Any
    val index: Int
    val lane: Int
    val span: Int
    val mainAxisSizeWithSpacings: Int
    val placeables: List<Placeable>

    fun offsetAt(index: Int): Long

    /** A placeable of the item, with the parent data its modifiers set. */
    interface Placeable {
        val parentData: Any?
    }
}

interface ItemAnimationScope

/** The item's animation info must exist while it is checked. */
fun checkItemInfo(info: Any?) {
}

fun mainAxisSizeOf(item: MeasuredLazyItem, isVertical: Boolean): Int = item.mainAxisSizeWithSpacings
