package app.ui.components

import interaction.InteractionCollector

class CoroutineAction(
    val repository: b0.m_2,
    val request: z0.q_2
) : suspend (ac.B_2) -> Unit {
    override suspend fun invoke(scope: ac.B_2) {
        // Each call creates a new InteractionCollector for `request` and collects repository.a
        // with it.
        repository.a.collect(InteractionCollector(request, 1))
    }
}
