/*
 * Runs ObserveContinuation2 whenever the owner's lifecycle is at least STARTED and cancels it
 * below that; the call suspends until the lifecycle is destroyed.
 */
package app.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleCollectContinuation(
    private val owner: NotificationSettingsSync
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, ObserveContinuation2(owner))
    }
}
