// Stand-in for kotlinx.coroutines' MutableStateFlow under the name MutableState: the same as ValueCell.
package unnamed

class MutableState(initial: Any?) : ValueCell(initial), StateCell
