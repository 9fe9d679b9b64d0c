// Stand-in for kotlinx.coroutines' MutableStateFlow under the name ValueCell (update(expect, v) sets the value): the real flow, by delegation.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
open class ValueCell private constructor(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    /** The renamed code's setter: the first argument is unused. */
    fun update(unused: Any?, value: Any?) {
        flow.value = value
    }
}
