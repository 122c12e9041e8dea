package app.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

object FlowStateHelper {
    /**
     * Collects the flow in the scope from now on and holds its latest value, the initial value
     * until the flow first emits.
     */
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, SharingStarted.Eagerly, initialValue)
}
