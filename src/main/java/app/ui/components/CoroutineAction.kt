package app.ui.components

import interaction.InteractionCollector
import androidx.compose.foundation.interaction.MutableInteractionSource

class CoroutineAction(
    val repository: MutableInteractionSource,
    val request: z0.q_2
) : suspend (ac.B_2) -> Unit {
    override suspend fun invoke(scope: ac.B_2) {
        // Each call creates a new InteractionCollector for `request` and collects repository.a
        // with it.
        repository.a.collect(InteractionCollector(request, 1))
    }
}
