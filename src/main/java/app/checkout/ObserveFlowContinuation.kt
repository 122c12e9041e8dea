/*
 * Collects the chronography repository's state, cast to ExploreViewModel, into a ClassRegistry
 * handler that restarts on each newer value.
 */
package app.checkout

import app.analytics.ExploreViewModel
import kotlinx.coroutines.flow.collectLatest

class ObserveFlowContinuation(
    val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke() {
        val deliveryOptionsFlow = (viewModel.chronographyRepository as ExploreViewModel).state
        deliveryOptionsFlow.collectLatest(ClassRegistry(viewModel, null))
    }
}
