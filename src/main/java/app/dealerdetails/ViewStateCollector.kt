/*
 * Turns each pair of dealer request state and favorite watch ids into the seller overview's view
 * state, written straight into the view model's _viewState. A success gives the dealer content,
 * loading gives the idle state, and an error gives error data built with the current translations.
 */
package app.dealerdetails

import com.branerix.mobile.feature.seller.overview.SellerOverviewViewModel
import com.branerix.mobile.model.api.response.DealerInformationResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

/** Maps the dealer request state and the favorites to the seller overview view state. */
class ViewStateCollector(private val viewModel: SellerOverviewViewModel) : suspend (Pair<RequestState<*>, Set<Long>>) -> Unit {

    override suspend fun invoke(pair: Pair<RequestState<*>, Set<Long>>) {
        // The pair holds the dealer request state first and the set of favorite watch ids second.
        val requestState = pair.first
        val favoriteUsers = pair.second
        // Each new pair replaces the view state shown before.
        viewModel._viewState.value = when (requestState) {
            is RequestResult.SuccessResult -> {
                // A successful dealer request must carry a DealerInformationResponse, or this cast
                // throws.
                val dealerInformationResponse = requestState.data as DealerInformationResponse
                // Login is read again on every emission, so a login change appears with the next
                // pair.
                val isLoggedIn = viewModel.sessionRepository.isLoggedIn()
                DealerDetailsContent(
                    dealerInformationResponse.dealerDescriptionUrl,
                    dealerInformationResponse.dealerModel,
                    dealerInformationResponse.onlineDisputeResolutionText,
                    isLoggedIn,
                    favoriteUsers,
                    dealerInformationResponse.offers ?: emptyList(),
                )
            }
            RequestState.LoadingState -> SellerOverviewIdleState.instance
            is RequestResult.ErrorResult ->
                DealerDetailsError(requestState.toErrorData(viewModel.localizationRepository.getTranslations()))
        }
    }
}
