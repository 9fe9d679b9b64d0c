// Stand-in for kotlinx.coroutines' runBlocking and launch (BuildersKt) under the name Coroutines.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

object Coroutines {
    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        kotlinx.coroutines.runBlocking(context, block)

    /** launch(scope, context, start, block) with launch$default's mask: a null start is DEFAULT. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart?, block: suspend CoroutineScope.() -> Any?,
               mask: Int): LaunchedTask = LaunchedTask(scope.launch(context, start ?: CoroutineStart.DEFAULT) { block() })
}
