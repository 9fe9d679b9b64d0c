// Stand-in for kotlinx.coroutines' StateFlow (asStateFlow()) under the name ReadOnlyState: the real flow, by delegation.
package unnamed

import kotlinx.coroutines.flow.StateFlow

@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyState(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
