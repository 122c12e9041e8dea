/*
 * Suspend lambda that collects repository.a into an InteractionCollector built from request and 1,
 * and suspends until that collection ends.
 */
package app.ui.components

import interaction.InteractionCollector
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

class CoroutineAction(
    val repository: MutableInteractionSource,
    val request: z0.q_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.a.collect(InteractionCollector(request, 1))
    }
}
