package app.details.state

import app.di.LocalizationRepository
import app.calvonor.ScreenType
import app.calvonor.ScreenVisibilityStore
import app.dalvovel.NorbeNiaListingResponse
import app.dalvovel.NorbeNiaListingSuggestionResponse
import com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails.BaseAttributesViewState
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaFieldOptionsResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

class BaseDetailsCollector(
    private val viewModel: BaseDetailsViewModel,
    private val listing: NorbeNiaListingResponse,
    private val fieldOptions: NorbeNiaFieldOptionsResponse
) {

    /**
     * The BaseDetails screen is marked visible only while loading; an error or a success hides it
     * again before the new state is published.
     */
    suspend operator fun invoke(state: RequestState<*>) {
        (viewModel.calvoNorComponent as ScreenVisibilityStore)
            .setScreenVisible(ScreenType.BaseDetails, state is RequestState.LoadingState)
        val pending: BaseDetailsState = when (state) {
            RequestState.LoadingState -> Loading
            is RequestResult.ErrorResult -> Error(
                state.toErrorData(
                    (viewModel.formState as LocalizationRepository).getTranslations()
                )
            )
            is RequestResult.SuccessResult -> {
                val response = state.data as NorbeNiaListingSuggestionResponse
                // Bracelet and case details fall back to the stored listing when the suggestion
                // has none. Gender, movement type and serial number always come from the
                // suggestion, even when null; the merged listing asks for no further suggestions,
                // and the last field is always null.
                val merged = NorbeNiaListingResponse(
                    response.braceletDetails ?: listing.braceletDetails,
                    response.caseDetails ?: listing.caseDetails,
                    response.gender,
                    false,
                    response.movementType,
                    response.serialNumber,
                    null
                )
                val content = Content(merged, fieldOptions, response.hintModel)
                // Also update the form model with the merged values
                val formModel = BaseAttributesViewState.Content.FormModel(merged, fieldOptions)
                // The form state is replaced before the pending state is published below.
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    requestModel = formModel
                )
                content
            }
        }
        // Published for every incoming state, including Loading.
        viewModel.pendingAction.value = pending
    }
}
