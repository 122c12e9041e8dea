/*
 * Sends an add-item request through the repository and reacts to each emitted state. A failure
 * goes to the toast repository's failure handler. A success tracks the request, shows a localized
 * success toast and calls onBuyButtonClick(null). invoke suspends until the flow ends.
 */
package app.galsaza

import api.request.NormeVioAddItemRequest
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.ToastContent
import com.branerix.mobile.model.domain.ToastType
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects add-to-collection flows.
 *
 * @property viewModel The ViewModel instance.
 * @property request The add item request.
 */
class CollectAddToCollection(
    private val viewModel: ObdaLiaViewModel,
    private val request: NormeVioAddItemRequest
) {

    /**
     * Invokes the flow collection.
     */
    suspend operator fun invoke() {
        val flow = viewModel.normeVioAddRepository.addProduct(request)
        // With collectLatest, a newer emission cancels any unfinished handling of the previous
        // one.
        flow.collectLatest { result ->
            when (result) {
                RequestState.LoadingState -> {}
                is RequestResult.ErrorResult -> viewModel.globalToastRepository.onFailure(result)
                is RequestResult.SuccessResult -> {
                    // Tracking receives the same request object this class was built with.
                    viewModel.trackingHelper.trackSearchRequest(request)
                    viewModel.globalToastRepository.showToast(
                        GlobalToast(type = ToastType.Success,
                                    content = ToastContent.TextContent(viewModel.localizationRepository.getTranslations()
                                                                           .translate("watch-collection.add-item.success.message")))
                    )
                    // HandleLoadResult makes this same call when loaded content has shouldRefresh
                    // set.
                    viewModel.onBuyButtonClick(null)
                }
            }
        }
    }
}
