package unnamed

import kotlin.jvm.internal.Ref

/**
 * Waits for the first pointer event at least 40 ms after [down] and returns its change.
 */
internal suspend fun w04.awaitMoveCoroutine(down: l23): l23 {
    i()
    val earliest = 40L + down.b
    var change: l23
    do {
        // Events earlier than 40 ms after down are skipped. For example, a down at 1000 waits for
        // an event at 1040 or later.
        change = n34.b(this, 3) as l23
    } while (change.b < earliest)
    return change
}

/**
 * Waits up to [timeout] for a drag; otherwise reports whether the pointer was lifted or the gesture cancelled.
 */
internal suspend fun w04.dragGestureCoroutine(timeout: Long, dragOffset: Ref.LongRef): vm0 {
    val dragChange = RectangleShapeKt.withTimeoutOrNull(
        this,
        timeout,
        nf3(dragOffset, 2)
    ) as l23?
    // The packed offset must differ from the unspecified value
    return if (dragChange != null && (dragOffset.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        vm0.Drag
    } else {
        val change = n.B.a.first() as l23
        if (cz1.p(change)) {
            change.a()
            vm0.Up
        } else {
            vm0.Cancel
        }
    }

}
