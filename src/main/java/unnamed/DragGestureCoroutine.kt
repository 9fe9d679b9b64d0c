package unnamed

import kotlin.jvm.internal.Ref

/**
 * Waits for the first pointer event at least 40 ms after [down] and returns its change.
 */
internal suspend fun AwaitPointerEventScope.awaitMoveCoroutine(down: PointerInputChange): PointerInputChange {
    viewConfiguration
    val earliest = 40L + down.uptimeMillis
    var change: PointerInputChange
    do {
        // Events earlier than 40 ms after down are skipped. For example, a down at 1000 waits for
        // an event at 1040 or later.
        change = TapGestureDetectorKt.awaitFirstDown(this, 3) as PointerInputChange
    } while (change.uptimeMillis < earliest)
    return change
}

/**
 * Waits up to [timeout] for a drag; otherwise reports whether the pointer was lifted or the gesture cancelled.
 */
internal suspend fun AwaitPointerEventScope.dragGestureCoroutine(timeout: Long, dragOffset: Ref.LongRef): DragResult {
    val dragChange = RectangleShapeKt.withTimeoutOrNull(
        this,
        timeout,
        AwaitDragBlock(dragOffset, 2)
    ) as PointerInputChange?
    // The packed offset must differ from the unspecified value
    return if (dragChange != null && (dragOffset.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        DragResult.Drag
    } else {
        val change = node.currentEvent.changes.first() as PointerInputChange
        if (PointerEventKt.changedToUp(change)) {
            change.consume()
            DragResult.Up
        } else {
            DragResult.Cancel
        }
    }

}
