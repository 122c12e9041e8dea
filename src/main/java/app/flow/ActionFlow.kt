/*
 * A flow wrapper that chooses how a suspending action applies to source values. Modes 0 and 1
 * behave as described below, and every other mode runs the action as a side effect through
 * ActionCollector.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

class ActionFlow(
    private val source: Flow<Any?>,
    private val action: suspend (Any?) -> Any?,
    private val mode: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> source.collect(ActionCollector(collector, action, 0))
            // Drops leading values while the action returns true; a non-Boolean result throws
            // ClassCastException.
            1 -> source.dropWhile { action(it) as Boolean }.collect(collector)
            else -> source.collect(ActionCollector(collector, action, 1))
        }
    }
}
