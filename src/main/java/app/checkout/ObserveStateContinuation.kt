/*
 * Builds a request flow from the checkout repository's API with CollectionFilter(2, null) and
 * collects it into a CatalogExperiment handler. Unfinished handling is cancelled when a newer
 * emission arrives.
 */
package app.checkout

import app.analytics.CheckoutRepository
import app.analytics.CollectionFilter
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.collectLatest

class ObserveStateContinuation(
    val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke() {
        val requestFlow = requestFlow(
            (viewModel.checkoutRepository as CheckoutRepository).checkoutApi,
            CollectionFilter(2, null)
        )
        requestFlow.collectLatest(CatalogExperiment(viewModel, null))
    }
}
