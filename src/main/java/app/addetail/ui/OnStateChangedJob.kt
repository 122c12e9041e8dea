/*
 * Applies each state of the create-listing request to the sale options screen, rebuilding Content
 * from the content captured when the choice was confirmed. A success emits ListingCreated with the
 * new listing id; an error keeps the content shown and raises a toast.
 */
package app.addetail.ui

import app.dalvovel.NorbeNiaCreateListingResponse
import app.di.translations
import com.branerix.mobile.model.domain.wrapError
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

class OnStateChangedJob(
    val viewModel: AddAdsDetailViewModel,
    val contentState: Content
) {

    suspend fun invoke(result: RequestState<*>) {
        // The content stays shown and is marked as submitting while the request loads
        val content = Content(
            contentState.response,
            contentState.sellOptionStates,
            result is RequestState.LoadingState
        )
        viewModel._state.value = content

        // A success or an error first resets isSubmitting to false, so confirmChoice accepts
        // another attempt after a failure.
        when (result) {
            is RequestResult.ErrorResult -> viewModel.toastRepository.showToast(
                result.toErrorData(viewModel.localizationRepository.translations).wrapError()
            )
            is RequestResult.SuccessResult -> viewModel.eventChannel.emit(
                ListingCreated((result.data as NorbeNiaCreateListingResponse).listingId)
            )
            else -> Unit
        }
    }
}
