/*
 * Holds a CompletableDeferred Boolean and registers onCompletion, wrapped in ActionCallback2, to
 * run once it completes or is cancelled.
 */
package app.session

import app.common.IndexedCallback
import app.ui.components.ActionCallback2
import kotlinx.coroutines.CompletableDeferred

class SessionJobHolder(onCompletion: IndexedCallback) {
    val job = CompletableDeferred<Boolean>()

    init {
        job.invokeOnCompletion(ActionCallback2(7, onCompletion))
    }
}
