// Stand-in for the Compose UI/foundation gesture pieces DragGestureCoroutine and SuspendContinuation2 name:
// AwaitPointerEventScope (w04: i = its view configuration, n = its node, whose current event B has the changes a),
// PointerInputChange (l23: b = uptimeMillis, a = consume), awaitFirstDown and an unidentified detect-gestures function
// (n34.b, n34.g), changedToUp (cz1.p), the drag result (vm0) and the drag lambda (nf3). No job reaches them.
package unnamed

import kotlin.jvm.internal.Ref

interface w04 {
    fun i(): Any?
    val n: Node

    class Node(@JvmField val B: Event)
    class Event(@JvmField val a: List<Any?>)
}

interface l23 {
    val b: Long
    fun a()
}

object n34 {
    @JvmStatic
    suspend fun b(scope: w04, defaults: Int): Any? = throw UnsupportedOperationException("no job awaits a pointer")

    @JvmStatic
    suspend fun g(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? =
        throw UnsupportedOperationException("unidentified gesture function")
}

object cz1 {
    @JvmStatic
    fun p(change: l23): Boolean = throw UnsupportedOperationException("no job reads a pointer change")
}

enum class vm0 { Drag, Up, Cancel }

class nf3(dragOffset: Ref.LongRef, kind: Int)
