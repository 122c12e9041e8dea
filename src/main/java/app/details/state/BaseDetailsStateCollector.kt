/*
 * Turns each request state from loading a listing into a screen state and publishes it in
 * pendingAction. It also marks the BaseDetails screen visible exactly while the state is
 * LoadingState. A success with loadSuggestions set starts a suggestions flow and leaves the screen
 * in Loading. Any other success updates the form model in mutableState first.
 */
package app.details.state

import androidx.lifecycle.viewModelScope
import com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails.BaseAttributesViewState
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaFieldOptionsResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listing.PrivateSellerListing
import app.calvonor.ScreenType
import app.di.translations

/**
 * Returns the lambda rather than collecting, so the caller decides which flow feeds it; each
 * emission overwrites pendingAction, so the latest state wins.
 */
fun BaseDetailsViewModel.collector(): suspend (RequestState<*>) -> Unit = { requestState ->
    screenVisibilityStore.setScreenVisible(
        screenType = ScreenType.BaseDetails,
        isVisible = requestState is RequestState.LoadingState
    )
    val viewState: BaseDetailsState = when (requestState) {
        RequestState.LoadingState -> {
            Loading
        }
        is RequestResult.ErrorResult -> {
            Error(requestState.toErrorData(translationRepository.translations))
        }
        is RequestResult.SuccessResult -> {
            // Success data must be a Pair of PrivateSellerListing and
            // NorbeNiaFieldOptionsResponse; any other shape makes these unchecked casts throw
            // ClassCastException.
            val value = requestState.data as Pair<*, *>
            val getListing = value.first as PrivateSellerListing
            val fieldOptions = value.second as NorbeNiaFieldOptionsResponse
            if (getListing.loadSuggestions) {
                // The screen stays in loading until the suggestions arrive
                norbeNiaRepository.loadSuggestions(id)
                    .onEach { suggestions ->
                        onSuggestionsLoaded(suggestions, getListing, fieldOptions)
                    }
                    .launchIn(viewModelScope)
                // A new suggestions collection is launched in viewModelScope on every such
                // success, and onSuggestionsLoaded gets the listing and field options captured
                // here.
                Loading
            } else {
                val content2 = Content(getListing, fieldOptions, null)
                // The form model is written before the Content state is published, so form fields
                // and screen state describe the same listing.
                mutableState.value = mutableState.value.copy(
                    BaseAttributesViewState.Content.FormModel(getListing, fieldOptions)
                )
                content2
            }
        }
    }
    pendingAction.value = viewState
}
