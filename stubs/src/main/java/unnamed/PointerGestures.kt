// Stand-in for the Compose UI/foundation gesture pieces DragGestureCoroutine and SuspendContinuation2 name:
// AwaitPointerEventScope (its view configuration, and its pointer-input node, whose current event has the changes),
// PointerInputChange (uptimeMillis, consume), TapGestureDetectorKt (awaitFirstDown, and g, an unidentified
// detect-gestures function R8 put on the same class), PointerEventKt (changedToUp), the drag result (DragResult) and the
// drag lambda (AwaitDragBlock). No job reaches them.
package unnamed

import kotlin.jvm.internal.Ref

interface AwaitPointerEventScope {
    val viewConfiguration: Any?
    val node: PointerInputNode

    class PointerInputNode(@JvmField val currentEvent: CallbackList)
}

interface PointerInputChange {
    val uptimeMillis: Long
    fun consume()
}

object TapGestureDetectorKt {
    @JvmStatic
    suspend fun awaitFirstDown(scope: AwaitPointerEventScope, defaults: Int): Any? =
        throw UnsupportedOperationException("no job awaits a pointer")

    @JvmStatic
    suspend fun g(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? =
        throw UnsupportedOperationException("unidentified gesture function")
}

object PointerEventKt {
    @JvmStatic
    fun changedToUp(change: PointerInputChange): Boolean =
        throw UnsupportedOperationException("no job reads a pointer change")
}

enum class DragResult { Drag, Up, Cancel }

class AwaitDragBlock(dragOffset: Ref.LongRef, kind: Int)
