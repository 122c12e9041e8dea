/*
 * A coroutine body that emits one Unit into the view model's refreshEvents, which wakes collectors
 * of refreshEventsFlow; onEvent launches it.
 */
package app.labels

import kotlinx.coroutines.CoroutineScope

class NotifyChangedCoroutine(
    private val viewModel: EditNormeVioItemBaseDataViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshEvents.emit(Unit)
    }
}
