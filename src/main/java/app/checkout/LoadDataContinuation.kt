/*
 * Collects the base-URL flow from the link resolver repository inside two retry layers. Each value
 * goes to a RootScope handler, and a newer value cancels the unfinished run.
 */
package app.checkout

import app.analytics.BaseUrlRepository
import app.analytics.RetryFlowCollector
import kotlinx.coroutines.flow.collectLatest

class LoadDataContinuation(
    val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke() {
        val baseUrlFlow = (viewModel.appLinkResolverRepository as BaseUrlRepository).baseUrlFlow
        RetryFlowCollector(RetryFlowCollector(baseUrlFlow, 8), 9)
            .collectLatest(RootScope(viewModel, null))
    }
}
