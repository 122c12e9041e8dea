/*
 * Acts as a coroutine body that collects the view model's success events and hands each one to a
 * SuccessEventHandler bound to the controller.
 */
package app.consent.initial

import com.branerix.mobile.feature.consent.initial.ConsentConfigOverviewController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SuccessEventCollector(
    @JvmField val consentConfigOverviewController: ConsentConfigOverviewController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val controller = consentConfigOverviewController
        val successEvents = controller.viewModel.successEvents
        // collectLatest cancels a running handler when a new event arrives.
        successEvents.collectLatest(SuccessEventHandler(controller, null))
    }
}
