package app.actions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The latest values of [flows], combined: once each flow has emitted, every new value of any of
 * them runs [transform] on the four latest values (in the order of [flows]) and emits its result.
 * [kind] numbers the merged transforms; 6, the four-value one, is the only one.
 */
class CombineFlowTransform(
    private val flows: Array<out Flow<*>>,
    private val kind: Int,
    private val transform: Any,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val block = transform as suspend (Any?, Any?, Any?, Any?) -> Any?
        combine(flows.asList() as List<Flow<Any?>>) { values -> block(values[0], values[1], values[2], values[3]) }
            .collect(collector)
    }
}
