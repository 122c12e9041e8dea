/*
 * Collects the view model's refresh events and passes each one to an EffectCollector built with
 * this controller and the code 11.
 */
package app.labels

import app.analytics.EffectCollector
import com.branerix.mobile.feature.normevio.edit.basedata.EditNormeVioItemBaseDataController
import kotlinx.coroutines.CoroutineScope

class CollectValidationEventsCoroutine(
    private val self: EditNormeVioItemBaseDataController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val refreshEventsFlow = self.viewModel.refreshEventsFlow
        val effectCollector = EffectCollector(self, 11)
        // refreshEventsFlow is a SharedFlow, so collect never returns on its own and ends only
        // when the calling coroutine is cancelled.
        refreshEventsFlow.collect(effectCollector)
    }
}
