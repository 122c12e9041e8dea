/*
 * Holds the seller's offers-and-drafts screen state and refreshes it from the repository whenever
 * the user is logged in. Each auth-state emission calls reloadIfLoggedIn, which replaces any
 * running offers collection and maps each request state into uiState. Loading keeps the shown
 * data, an error becomes localized error data, and success splits offers by status. Other code
 * writes uiState directly and then calls reloadIfLoggedIn to refresh.
 */
package app.norbenia

import androidx.lifecycle.viewModelScope
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaOfferDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaOfferStatusType
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.di.LocalizationRepository
import app.analytics.NorbeNiaRepository
import app.di.SessionRepository
import app.di.TrackingRepository
import app.dalvovel.NorbeNiaOffersResponse
import sellerstate.UiState

class NorbeNiaViewModel(
    val sessionRepository: SessionRepository,
    val norbeNiaRepository: NorbeNiaRepository,
    val localizationRepository: LocalizationRepository,
    val trackingRepository: TrackingRepository
) : BaseViewModel() {

    /**
     * Writable by collaborators such as NorbeNiaToggleTask. Observers should read
     * uiStateFlow.
     */
    val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.IdleState)
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    /**
     * Null until the first logged-in reload.
     */
    private var offersJob: Job? = null

    init {
        viewModelScope.launch {
            val autoRemovingFlow = sessionRepository.getAuthState()
            // collectLatest drops the handling of an older auth emission when a newer one arrives,
            // and the login check reads the session again instead of using the emitted value.
            autoRemovingFlow.collectLatest {
                val isLoggedIn = sessionRepository.isLoggedIn()
                if (isLoggedIn) {
                    reloadIfLoggedIn()
                }
            }
        }
    }

    fun reloadIfLoggedIn() {
        val isLoggedIn = sessionRepository.isLoggedIn()
        if (!isLoggedIn) return
        // Each call cancels the earlier collection, so only the latest result writes uiState.
        val offersRequest = norbeNiaRepository.loadOffers()
        offersJob?.cancel()
        offersJob = offersRequest.onEach { state ->
            uiState.value = when (state) {
                // Keeps already loaded offers visible while reloading.
                RequestState.LoadingState -> {
                    // Any other state, such as an error, falls back to idle while loading.
                    uiState.value as? UiState.OffersAndDrafts ?: UiState.IdleState
                }

                is RequestResult.ErrorResult -> {
                    val translations = localizationRepository.getTranslations()
                    UiState.ErrorState(
                        errorData = state.toErrorData(translations)
                    )
                }

                is RequestResult.SuccessResult -> {
                    val response: NorbeNiaOffersResponse = state.data
                    val offers: List<NorbeNiaOfferDto> = response.offers
                    // Active and Inactive go to offers and Draft goes to drafts, so an offer with
                    // any other status appears in neither list. Example: statuses [Active, Draft,
                    // Inactive] give two offers and one draft.
                    UiState.OffersAndDrafts(
                        offers = offers.filter { offer ->
                            offer.status == NorbeNiaOfferStatusType.Active || offer.status == NorbeNiaOfferStatusType.Inactive
                        },
                        drafts = offers.filter { offer ->
                            offer.status == NorbeNiaOfferStatusType.Draft
                        }
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
}
