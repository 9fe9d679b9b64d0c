// Stand-in for kotlinx.coroutines' MutableStateFlow under the name StateCell (value and compareAndSet); MutableState is one.
package unnamed

interface StateCell {
    val value: Any?

    fun compareAndSet(expect: Any?, update: Any?): Boolean
}
