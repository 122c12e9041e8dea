/*
 * Turns a callback into a suspend block that waits 500 milliseconds and then passes the stored
 * search parameters to it.
 */
package app.search5

import com.branerix.mobile.model.api.shared.SearchParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedInvokeCoroutine(
    private val onDelayed: (SearchParameters) -> Unit,
    private val param: SearchParameters
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this wait, delay throws and the callback is
        // skipped.
        delay(500L)
        onDelayed(this.param)
    }
}
