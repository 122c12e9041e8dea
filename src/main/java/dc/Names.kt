/*
 * Static entry points for building a MutableSharedFlow and for collecting flows with launchIn and
 * collectLatest.
 */
package dc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn

object I_2 {
    /** MutableSharedFlow, where bits 1, 2 and 4 of [defaults] take the default of each argument. */
    @JvmStatic
    fun <T> a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableSharedFlow<T> =
        MutableSharedFlow(
            if (defaults and 1 != 0) 0 else replay,
            if (defaults and 2 != 0) 0 else extraBufferCapacity,
            if (defaults and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!,
        )

    /**
     * Starts collecting flow in scope; cancelling the returned Job stops the collection.
     */
    @JvmStatic
    fun <T> k(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /**
     * Suspends until flow completes; each new value cancels the action still running for the
     * previous value.
     */
    @JvmStatic
    suspend fun <T> e(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)
}
