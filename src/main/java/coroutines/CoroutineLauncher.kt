package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * kotlinx.coroutines' launch and isActive, in the call forms that the compiled coroutine classes
 * use.
 */
object CoroutineLauncher {
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /**
     * [block] is a suspend lambda object. Bit 1 of [defaults] leaves the context empty and bit 2
     * starts the coroutine in the default way, whatever [context] and [start] hold.
     */
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Any,
        defaults: Int,
    ): Job = scope.launch(
        context = if (defaults and 1 != 0) EmptyCoroutineContext else context!!,
        start = if (defaults and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block = block as suspend CoroutineScope.() -> Unit,
    )

    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
